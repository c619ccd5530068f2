/* Stand-in server: the search screens' calls (clients, matters, cases, projects, their autocompletes and filter
 * masters) with real filtering and paging, and the new-client form. */
package com.dordenex.casengine.stub;

import com.dordenex.casengine.stub.StubServer.Fail;
import com.dordenex.casengine.stub.StubServer.Req;
import com.dordenex.casengine.stub.Store.Case;
import com.dordenex.casengine.stub.Store.Client;
import com.dordenex.casengine.stub.Store.Master;
import com.dordenex.casengine.stub.Store.Matter;
import com.dordenex.casengine.stub.Store.Project;
import com.dordenex.casengine.stub.Wire.Shape;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Stream;

import static com.dordenex.casengine.stub.Store.caseNo;
import static com.dordenex.casengine.stub.Store.name;
import static com.dordenex.casengine.stub.Wire.blank;
import static com.dordenex.casengine.stub.Wire.ids;
import static com.dordenex.casengine.stub.Wire.in;
import static com.dordenex.casengine.stub.Wire.json;
import static com.dordenex.casengine.stub.Wire.matches;
import static com.dordenex.casengine.stub.Wire.page;
import static com.dordenex.casengine.stub.Wire.pages;
import static com.dordenex.casengine.stub.Wire.result;
import static com.dordenex.casengine.stub.Wire.wire;

final class SearchApi {
    private static final int SUGGESTIONS = 10;
    private static final Shape CLIENT = new Shape("clientID:i clientNO clientName_EN clientName_AR clientAddress clientPhone"
            + " clientFax clientEmail clientLawyerID:i ClientNotes_EN clientNotes_AR clientLawyer_AR clientLawyer_EN activeStatus"
            + " website activationDate deactivationDate closeDate clientType trn taxSlab deleteStatus openDate matterCount:i"
            + " clientContacts:l");
    private static final Shape CONTACT = new Shape("address clientDetailId:i clientID:i contactPerson_AR contactPerson_EN"
            + " email fax mobile telephone");
    private static final String MATTER_KEYS = "activationDate activeStatus clientID:i closeDate deactivationDate"
            + " deleteStatus departmentID:i description isRegistered lsRequestNumber matterID:i matterNo notes officeID"
            + " openDate openedByLawyerID:i status";
    private static final Shape MATTER = new Shape(MATTER_KEYS);
    /** CaseDetails.matter: MatterData with matterID as a String. */
    private static final Shape CASE_MATTER = new Shape(MATTER_KEYS.replace("matterID:i", "matterID"));
    private static final Shape MATTER_DETAIL = new Shape("clientName_AR departmentName_AR departmentName_EN description_AR"
            + " notes_AR officeName_AR officeName_EN opponentName_AR matter:n matterDetailCounts:n matterOpponents:l");
    private static final Shape COUNTS = new Shape("attachmentCount:i caseCount:i opponentCount:i projectCount:i supervisorCount:i");
    private static final Shape OPPONENT = new Shape("address country countryCode email fax matterId:i matterOponentId:i"
            + " oponentName remark telephone");
    private static final Shape CASE_DETAIL = new Shape("caseSummary_AR caseTypeName_AR caseTypeName_EN locationName_AR"
            + " locationName_EN matterDescription_AR matterDescription_EN matterNo matterNotes_AR matterNotes_EN"
            + " responsibleName_AR responsibleName_EN cases:n matter:n");
    private static final Shape CASES = new Shape("activationDate activeStatus caseDeactivationId caseDeactivationRemark caseNo"
            + " caseRegistrationDate caseRegistrationID:i caseSummary caseTypeID:i categoryID:i claimAmt:d claims comments"
            + " countryId:i createdBy:i createdDate deactivationDate deadLineEndDate deadLineStartDate groupCaseID:i isActive"
            + " isCaseSummaryTask:b isDraftCase:b isEmailAlert:b isHearing:b isHearingEntryTask:b judgeName judicatureID:i"
            + " locationID:i mainCaseNo matterId:i notes primaryCaseId:i prosecutorName responsibleLawyerID:i stageID:i status"
            + " subJudicatureID:i updatedBy:i updatedDate year:i");
    private static final Shape PROJECT = new Shape("locationName_AR locationName_EN matterDescription_AR matterDescription_EN"
            + " matterNo projectGroupName_AR projectGroupName_EN projectID:i projectNo projectTitle_AR projectTitle_EN"
            + " projectTypeName_AR projectTypeName_EN");
    private static final Shape CLIENT_CODE = new Shape("clientID:i clientNO clientName clientName_AR");
    private static final Shape MATTER_NUMBER = new Shape("matterID:i matterNo description description_AR");
    private static final Shape CASE_NUMBER = new Shape("caseID:i caseNo year:i caseTypeName_EN caseTypeName_AR");
    private static final Shape PROJECT_NUMBER = new Shape("projectID:i projectNo projectTypeName_EN projectTypeName_AR"
            + " projectTitle_EN projectTitle_AR");
    private static final Shape LAWYER = new Shape("userID:i userFullName_EN userFullName_AR roleId:i");
    private static final Shape ROLE = new Shape("roleId:i roleName displayRoleName_EN displayRoleName_AR isActive"
            + " isActiveForUserReg isActiveForUserMap isActiveForCaseType isActiveForOffice isActiveForDepartment"
            + " isActiveForLocations isActiveForOthersRoles isActiveForSecratary photo_URL otherRoleType systemRole roleGroup"
            + " newFileName");

    /** CreateNewClientDataClass (POST Client). */
    static final class NewClient {
        String ClientCode, ClientName_EN, ClientAddress_EN, ClientType, ClientNotes_EN, OpenDate;
        int ClientLawyerID;
        Translation TranslationFormViews, TranslationFormViews_Notes;
    }

    static final class Translation {
        String OtherLanguageText;
    }

    private final StubServer server;
    private final Store data;

    SearchApi(StubServer server, Store data) {
        this.server = server;
        this.data = data;
    }

    void routes() {
        server.route("GET", "Client", this::clients);
        server.route("POST", "Client", this::newClient);
        server.route("GET", "Client/AutoComplete", r -> suggest(r, data.clients.stream()
                .filter(c -> matches(r.q("SearchKey"), c.no, c.name[0], c.name[1]))
                .map(c -> CLIENT_CODE.of("clientID", c.id, "clientNO", c.no, "clientName", c.name[0], "clientName_AR", c.name[1]))));
        server.route("GET", "Matter", this::matters);
        server.route("GET", "Matter/AutoComplete", r -> suggest(r, data.matters.stream()
                .filter(m -> matches(r.q("SearchKey"), m.no, m.name[0], m.name[1]))
                .map(m -> MATTER_NUMBER.of("matterID", m.id, "matterNo", m.no, "description", m.name[0], "description_AR", m.name[1]))));
        server.route("GET", "Case", this::cases);
        server.route("GET", "Case/AutoComplete", r -> suggest(r, data.cases.stream()
                .filter(c -> matches(r.q("SearchKey"), c.no, caseNo(c)))
                .map(c -> CASE_NUMBER.of("caseID", c.id, "caseNo", c.no, "year", c.year,
                        "caseTypeName_EN", name(data.caseTypes, c.type)[0], "caseTypeName_AR", name(data.caseTypes, c.type)[1]))));
        server.route("GET", "Project", this::projects);
        server.route("GET", "Project/AutoComplete", r -> suggest(r, data.projects.stream()
                .filter(p -> matches(r.q("SearchKey"), p.no, p.title[0], p.title[1]))
                .map(p -> PROJECT_NUMBER.of("projectID", p.id, "projectNo", p.no,
                        "projectTypeName_EN", name(data.projectTypes, p.type)[0], "projectTypeName_AR", name(data.projectTypes, p.type)[1],
                        "projectTitle_EN", p.title[0], "projectTitle_AR", p.title[1]))));
        server.route("GET", "User/LawyerList", r -> {
            server.user(r);
            return data.users.stream().map(u -> LAWYER.of("userID", u.userID, "userFullName_EN", u.name()[0],
                    "userFullName_AR", u.name()[1], "roleId", u.roleId)).toList();
        });
        master("Masters/Office", data.offices, m -> json("officeID", m.id, "locationId", m.location,
                "officeName_EN", m.name[0], "officeName_AR", m.name[1], "isActive", "true"));
        master("Masters/Department", data.departments, m -> json("departmentID", m.id,
                "departmentName_EN", m.name[0], "departmentName_AR", m.name[1], "isActive", "true"));
        master("Masters/CaseType", data.caseTypes, m -> json("caseTypeID", m.id,
                "caseTypeName_EN", m.name[0], "caseTypeName_AR", m.name[1], "isActive", "true"));
        master("Masters/ProjectGroup", data.projectGroups, m -> json("projectGroupId", m.id,
                "projectGroupName_EN", m.name[0], "projectGroupName_AR", m.name[1], "status", "Active"));
        master("Masters/ProjectType", data.projectTypes, m -> json("projectTypesId", m.id,
                "projectTypesName_EN", m.name[0], "projectTypesName_AR", m.name[1], "status", "Active"));
        master("Masters/DocumentCategory", data.documentCategories, m -> json("documentCategoryID", m.id,
                "documentCategoryName_EN", m.name[0], "documentCategoryName_AR", m.name[1], "documentType", "Case",
                "isActive", "true", "isLegalArchive", "false"));
        master("Masters/ExpenseType", data.expenseTypes, m -> json("expenseTypeId", m.id,
                "expenseTypeName_EN", m.name[0], "expenseTypeName_AR", m.name[1], "isActive", "true"));
        server.route("GET", "Masters/Role/([^/]+)", r -> {
            server.user(r);
            Master role = Store.byId(data.roles, Wire.number(r.path().group(1), -1));
            if (role == null) {
                throw new Fail(404, json("StatusCode", 404, "Message", "No role " + r.path().group(1)));
            }
            return ROLE.of("roleId", role.id, "roleName", role.name[0], "displayRoleName_EN", role.name[0],
                    "displayRoleName_AR", role.name[1], "isActive", "true", "isActiveForOffice", "true",
                    "isActiveForDepartment", "true", "isActiveForLocations", "true", "systemRole", "false");
        });
    }

    private void master(String path, List<Master> rows, Function<Master, Object> row) {
        server.route("GET", path, r -> {
            server.user(r);
            return rows.stream().map(row).toList();
        });
    }

    private Object suggest(Req r, Stream<Map<String, Object>> rows) {
        server.user(r);
        return rows.limit(SUGGESTIONS).toList();
    }

    // ---- clients ----------------------------------------------------------------------------------------

    private Object clients(Req r) {
        server.user(r);
        Set<Integer> clientIds = ids(r.q("ClientIds")), lawyers = ids(r.q("ResponsibleIds"));
        String type = r.q("ClientType");
        boolean byType = "Individual".equalsIgnoreCase(type) || "Company".equalsIgnoreCase(type);
        List<Client> rows = data.clients.stream()
                .filter(c -> in(clientIds, c.id) && in(lawyers, c.lawyer) && (!byType || c.type.equalsIgnoreCase(type)))
                .filter(c -> matches(r.q("SearchKey"), c.no, c.name[0], c.name[1]))
                .toList();
        return json("totalClient", rows.size(), "totalPages", pages(rows.size(), r),
                "recordsPerPage", Wire.number(r.q("RecPerPage"), 10), "currentPage", Wire.number(r.q("PageNo"), 1),
                "clientResource", page(rows, r).stream().map(this::client).toList());
    }

    private Map<String, Object> client(Client c) {
        List<Object> contacts = new ArrayList<>();
        for (int i = 0; i < c.contacts.size(); i++) {
            Store.Contact k = c.contacts.get(i);
            contacts.add(CONTACT.of("address", c.address, "clientDetailId", c.id * 10 + i + 1, "clientID", c.id,
                    "contactPerson_EN", k.name[0], "contactPerson_AR", k.name[1], "email", k.email, "mobile", k.mobile,
                    "telephone", k.telephone));
        }
        String[] lawyer = data.userName(c.lawyer);
        return CLIENT.of("clientID", c.id, "clientNO", c.no, "clientName_EN", c.name[0], "clientName_AR", c.name[1],
                "clientAddress", c.address, "clientPhone", c.phone, "clientEmail", c.email, "clientLawyerID", c.lawyer,
                "ClientNotes_EN", c.notes[0], "clientNotes_AR", c.notes[1], "clientLawyer_EN", lawyer[0],
                "clientLawyer_AR", lawyer[1], "activeStatus", "Active", "clientType", c.type,
                "openDate", c.opened == null ? "" : c.opened + "T00:00:00", "activationDate", c.opened == null ? "" : c.opened + "T00:00:00",
                "deleteStatus", "false", "matterCount", (int) data.matters.stream().filter(m -> m.client == c.id).count(),
                "clientContacts", contacts);
    }

    private Object newClient(Req r) {
        server.user(r);
        NewClient n = StubServer.body(r, NewClient.class);
        if (blank(n.ClientName_EN) || blank(n.ClientType)) {
            return result(false, "Client name and client type are required", 0);
        }
        if (data.user(n.ClientLawyerID) == null) {
            return result(false, "Choose the responsible lawyer", 0);
        }
        Client c = new Client();
        c.id = Store.nextId(data.clients.stream());
        c.no = blank(n.ClientCode) ? String.valueOf(data.clients.stream().mapToInt(x -> Wire.number(x.no, 0)).max().orElse(1000) + 1)
                : n.ClientCode.trim();
        if (data.clients.stream().anyMatch(x -> x.no.equalsIgnoreCase(c.no))) {
            return result(false, "Client code " + c.no + " is already used", 0);
        }
        String nameAr = n.TranslationFormViews == null ? null : n.TranslationFormViews.OtherLanguageText;
        String notesAr = n.TranslationFormViews_Notes == null ? null : n.TranslationFormViews_Notes.OtherLanguageText;
        c.name = new String[]{n.ClientName_EN.trim(), blank(nameAr) ? n.ClientName_EN.trim() : nameAr.trim()};
        c.notes = new String[]{n.ClientNotes_EN == null ? "" : n.ClientNotes_EN, notesAr == null ? "" : notesAr};
        c.type = n.ClientType.trim();
        c.lawyer = n.ClientLawyerID;
        c.address = n.ClientAddress_EN == null ? "" : n.ClientAddress_EN;
        c.phone = c.email = "";
        LocalDateTime opened = Wire.bodyDate(n.OpenDate);
        c.opened = (opened == null ? data.today : opened.toLocalDate()).toString();
        data.clients.add(c);
        return result(true, "Client " + c.name[0] + " was created", c.id);
    }

    // ---- matters ----------------------------------------------------------------------------------------

    private Object matters(Req r) {
        server.user(r);
        Set<Integer> matterIds = ids(r.q("MatterIds")), opponents = ids(r.q("OpponentsIds")), clientIds = ids(r.q("ClientIds")),
                offices = ids(r.q("OfficeIds")), departments = ids(r.q("DepartmentIds")), lawyers = ids(r.q("ResponsibleIds"));
        List<Matter> rows = data.matters.stream()
                .filter(m -> in(matterIds, m.id) && in(clientIds, m.client) && in(offices, m.office)
                        && in(departments, m.department) && in(lawyers, m.responsible)
                        && (opponents == null || opponentIds(m).stream().anyMatch(opponents::contains)))
                .filter(m -> matches(r.q("SearchKey"), m.no, m.name[0], m.name[1], data.clientOf(m).no,
                        data.clientOf(m).name[0], data.clientOf(m).name[1]))
                .toList();
        return json("currentPage", Wire.number(r.q("PageNo"), 1), "recordsPerPage", Wire.number(r.q("RecPerPage"), 10),
                "totalMatters", rows.size(), "totalPages", pages(rows.size(), r),
                "matterDetails", page(rows, r).stream().map(this::matter).toList());
    }

    /** Opponent ids are the matter id * 10 + position (1, 2 …). */
    private static List<Integer> opponentIds(Matter m) {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < m.opponents.size(); i++) {
            ids.add(m.id * 10 + i + 1);
        }
        return ids;
    }

    private Map<String, Object> matter(Matter m) {
        List<Object> opponents = new ArrayList<>();
        for (int i = 0; i < m.opponents.size(); i++) {
            opponents.add(OPPONENT.of("matterId", m.id, "matterOponentId", opponentIds(m).get(i), "oponentName", m.opponents.get(i)));
        }
        int cases = (int) data.cases.stream().filter(c -> c.matter == m.id).count();
        int projects = (int) data.projects.stream().filter(p -> p.matter == m.id).count();
        return MATTER_DETAIL.of("clientName_AR", data.clientOf(m).name[1],
                "departmentName_EN", name(data.departments, m.department)[0], "departmentName_AR", name(data.departments, m.department)[1],
                "description_AR", m.name[1], "officeName_EN", name(data.offices, m.office)[0],
                "officeName_AR", name(data.offices, m.office)[1], "opponentName_AR", String.join("، ", m.opponents),
                "matter", matterData(MATTER, m, m.id),
                "matterDetailCounts", COUNTS.of("caseCount", cases, "projectCount", projects, "opponentCount", m.opponents.size(),
                        "supervisorCount", 1),
                "matterOpponents", opponents);
    }

    private static Map<String, Object> matterData(Shape shape, Matter m, Object matterId) {
        return shape.of("activationDate", m.opened + "T00:00:00", "activeStatus", "Active", "clientID", m.client,
                "departmentID", m.department, "description", m.name[0], "isRegistered", "true", "matterID", matterId,
                "matterNo", m.no, "officeID", String.valueOf(m.office), "openDate", m.opened + "T00:00:00",
                "openedByLawyerID", m.responsible, "status", "Open", "deleteStatus", "false");
    }

    // ---- cases and projects -----------------------------------------------------------------------------

    private Object cases(Req r) {
        server.user(r);
        Set<Integer> matterIds = ids(r.q("MatterIds")), caseIds = ids(r.q("CaseIds")), clientIds = ids(r.q("ClientIds")),
                types = ids(r.q("CaseTypeIds"));
        int year = Wire.number(r.q("Year"), 0);
        List<Case> rows = data.cases.stream()
                .filter(c -> in(matterIds, c.matter) && in(caseIds, c.id) && in(types, c.type) && (year == 0 || c.year == year)
                        && in(clientIds, data.clientOf(data.matter(c.matter)).id))
                .filter(c -> matches(r.q("SearchKey"), Stream.concat(Stream.of(c.no, caseNo(c), data.matter(c.matter).no,
                                data.clientOf(data.matter(c.matter)).name[0], data.clientOf(data.matter(c.matter)).name[1]),
                        c.parties.stream().flatMap(p -> Stream.of(p.name))).toArray(String[]::new)))
                .toList();
        return json("currentPage", Wire.number(r.q("PageNo"), 1), "recordsPerPage", Wire.number(r.q("RecPerPage"), 10),
                "totalCases", rows.size(), "totalPages", pages(rows.size(), r),
                "caseDetails", page(rows, r).stream().map(this::caseDetail).toList());
    }

    private Map<String, Object> caseDetail(Case c) {
        Matter m = data.matter(c.matter);
        String[] type = name(data.caseTypes, c.type), location = name(data.locations, c.location),
                lawyer = data.userName(c.responsible);
        Map<String, Object> cases = CASES.of("activeStatus", c.draft ? "Draft" : "Active", "caseNo", c.no,
                "caseRegistrationDate", c.registered + "T00:00:00", "caseRegistrationID", c.id, "caseSummary", c.summary[0],
                "caseTypeID", c.type, "categoryID", c.category, "claimAmt", c.claimAmt, "claims", c.claims,
                "createdBy", c.responsible, "createdDate", c.registered + "T00:00:00",
                "deadLineEndDate", c.deadline == null ? "" : wire(data.today.plusDays(c.deadline)), "isActive", "true",
                "isDraftCase", c.draft, "judicatureID", c.judicature, "locationID", c.location,
                "mainCaseNo", c.main.isEmpty() ? "" : caseNo(data.caseById(c.main.get(0))), "matterId", c.matter,
                "notes", c.notes[0], "primaryCaseId", c.main.isEmpty() ? 0 : c.main.get(0),
                "responsibleLawyerID", c.responsible, "status", c.status[0], "year", c.year);
        return CASE_DETAIL.of("caseSummary_AR", c.summary[1], "caseTypeName_EN", type[0], "caseTypeName_AR", type[1],
                "locationName_EN", location[0], "locationName_AR", location[1], "matterDescription_EN", m.name[0],
                "matterDescription_AR", m.name[1], "matterNo", m.no, "responsibleName_EN", lawyer[0],
                "responsibleName_AR", lawyer[1], "cases", cases, "matter", matterData(CASE_MATTER, m, String.valueOf(m.id)));
    }

    private Object projects(Req r) {
        server.user(r);
        Set<Integer> projectIds = ids(r.q("ProjectIds")), types = ids(r.q("ProjectTypeIds")), matterIds = ids(r.q("MatterIds")),
                groups = ids(r.q("ProjectGroupId"));
        List<Project> rows = data.projects.stream()
                .filter(p -> in(projectIds, p.id) && in(types, p.type) && in(matterIds, p.matter) && in(groups, p.group))
                .filter(p -> matches(r.q("SearchKey"), p.no, p.title[0], p.title[1], data.matter(p.matter).no))
                .toList();
        return json("totalPages", pages(rows.size(), r), "currentPage", Wire.number(r.q("PageNo"), 1),
                "recordsPerPage", Wire.number(r.q("RecPerPage"), 10), "totalProject", rows.size(),
                "projectResources", page(rows, r).stream().map(p -> {
                    Matter m = data.matter(p.matter);
                    String[] location = name(data.locations, p.location), group = name(data.projectGroups, p.group),
                            type = name(data.projectTypes, p.type);
                    return PROJECT.of("locationName_EN", location[0], "locationName_AR", location[1],
                            "matterDescription_EN", m.name[0], "matterDescription_AR", m.name[1], "matterNo", m.no,
                            "projectGroupName_EN", group[0], "projectGroupName_AR", group[1], "projectID", p.id,
                            "projectNo", p.no, "projectTitle_EN", p.title[0], "projectTitle_AR", p.title[1],
                            "projectTypeName_EN", type[0], "projectTypeName_AR", type[1]);
                }).toList());
    }
}
