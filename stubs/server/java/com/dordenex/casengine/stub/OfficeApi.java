/* Stand-in server: the home screen's calls (dashboard, deadlines, flagged cases, firm, user and settings), to-dos,
 * attendance, timesheets and fees/expenses. */
package com.dordenex.casengine.stub;

import com.dordenex.casengine.stub.StubServer.Fail;
import com.dordenex.casengine.stub.StubServer.Req;
import com.dordenex.casengine.stub.Store.Agreement;
import com.dordenex.casengine.stub.Store.Attendance;
import com.dordenex.casengine.stub.Store.Case;
import com.dordenex.casengine.stub.Store.Event;
import com.dordenex.casengine.stub.Store.Expense;
import com.dordenex.casengine.stub.Store.Master;
import com.dordenex.casengine.stub.Store.Matter;
import com.dordenex.casengine.stub.Store.Party;
import com.dordenex.casengine.stub.Store.Project;
import com.dordenex.casengine.stub.Store.TimeSheet;
import com.dordenex.casengine.stub.Store.ToDo;
import com.dordenex.casengine.stub.Store.User;
import com.dordenex.casengine.stub.Wire.Shape;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import static com.dordenex.casengine.stub.Store.caseNo;
import static com.dordenex.casengine.stub.Store.name;
import static com.dordenex.casengine.stub.Wire.blank;
import static com.dordenex.casengine.stub.Wire.ids;
import static com.dordenex.casengine.stub.Wire.in;
import static com.dordenex.casengine.stub.Wire.json;
import static com.dordenex.casengine.stub.Wire.page;
import static com.dordenex.casengine.stub.Wire.pages;
import static com.dordenex.casengine.stub.Wire.result;
import static com.dordenex.casengine.stub.Wire.wire;

final class OfficeApi {
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    private static final String ITEM = "registrationID:i isActive relatedTo entryType entrySubType ",
            CASE = " location_EN location_AR number year:i type_EN type_AR clientPartyTitle_EN clientPartyTitle_AR clientParty_EN"
            + " clientParty_AR opponentPartyTitle_EN opponentPartyTitle_AR opponentParty_EN opponentParty_AR details_EN details_AR";
    private static final Shape DASHBOARD = new Shape("recordID:i " + ITEM + "date time" + CASE.replace("year:i", "year"));
    private static final Shape DEADLINE = new Shape(ITEM + "deadline daysLeft:i" + CASE);
    private static final Shape FLAGGED = new Shape(ITEM + CASE);
    private static final Shape COMPANY = new Shape("companyId:i companyType companyName_EN companyName_AR address tele mobile"
            + " email fax webSite logo loginLogo portraitLogo landscapeLogo emailText portraitText landscapeText backgroundColor"
            + " textColor createDate isLegalService:b appThemeBackgroundColour appThemeBackgroundColour1 topIconColour"
            + " logoBackColour topIconColur1 sidebarColour sidebarfontColour sidebarfonthouvercolour trN_Number");
    private static final Shape USER = new Shape("userID:i userName firstName_EN lastName_EN firstName_AR lastName_AR roleId:i"
            + " emailID mobile deactivated:b countInValidPwd:i isAdminAccess:b defaultLanguage photo_URL timeKeeper"
            + " hourly_Rate:i isHijri:b lsrApprover:b removeACLRights:b");
    private static final Shape TODO = new Shape("toDoId:i toDoTypeId:i note_EN note_AR relatedTo relatedToNo_EN relatedToNo_AR"
            + " relatedToId:i createdBy:i createdDate updatedBy updatedDate dueDate hour:i minute:i ampm state actionType"
            + " comment_EN comment_AR assignedToName_EN assignedToName_AR attachmentCount:i assignedByName_EN assignedByName_AR"
            + " attachment:l");
    private static final Shape TIME_SHEET_DETAILS = new Shape("caseID:i caseNo_AR caseNo_EN clientName_AR clientName_EN"
            + " matterDescription_AR matterDescription_EN projectID:i projectNo_AR projectNo_EN remarks_AR roleGroupName_AR"
            + " roleGroupName_EN userFullName_AR userFullName_EN timeSheet:n");
    private static final Shape TIME_SHEET = new Shape("caseId:i createBy:i createDate date hourly_Rate:i invoiceId"
            + " isExceedLimit:b isInvoiceValid matterID:i matterNo remarks roleGroupId state taskHours:i taskMinutes:i taskType"
            + " timeSheetForPayment timeSheetId:i timeSheetType userId:i");

    /** TimeSheetEntryBean. */
    static final class Entry {
        Integer matterID, caseId, projectId, taskHours, taskMinutes, userId, hourly_Rate, roleGroupId;
        String date, taskType, remarks, remarks_AR, relatedTo;
    }

    /** ExpensePostData. */
    static final class NewExpense {
        Integer matterID, caseId, paidBy, paidTo, expenseTypeId;
        Double amount;
        String remarks, remarks_AR, date;
        List<CaseApi.AttachedFile> attachedFile = new ArrayList<>();
    }

    /** PaidByNameData and PaidToPostData. */
    static final class Name {
        String paidByName, judicature_EN, judicature_AR;
    }

    private final StubServer server;
    private final Store data;
    private final CaseApi files;

    OfficeApi(StubServer server, Store data, CaseApi files) {
        this.server = server;
        this.data = data;
        this.files = files;
    }

    void routes() {
        server.route("GET", "MobileApp/MobileDashboard", this::dashboard);
        server.route("GET", "MobileApp/MobileDashboardDeadline", this::deadlines);
        server.route("GET", "MobileApp/MobileDashboardFlagged", r -> {
            server.user(r);
            return data.cases.stream().filter(c -> c.flagged && !c.draft)
                    .map(c -> FLAGGED.of(concat(caseItem(c, c.year), "entryType", "Flagged", "entrySubType", "Flagged"))).toList();
        });
        server.route("GET", "Settings/CompanyInformation", this::company);
        server.route("GET", "Settings/AccountSetting", r -> {
            server.user(r);
            return json("timeSheetSetting", data.accountSetting);
        });
        server.route("GET", "User/GetAttendance", r -> attendance(attendee(r)));
        server.route("POST", "User/MarkAttendance", this::markAttendance);
        server.route("GET", "User/([^/]+)", this::user); // after User/LawyerList (SearchApi) and User/GetAttendance
        server.route("GET", "ToDo", this::toDos);
        server.route("GET", "TimeSheet", this::timeSheets);
        server.route("GET", "TimeSheet/GetRoleGroup", this::roleGroups);
        server.route("POST", "TimeSheet", this::newTimeSheet);
        server.route("GET", "ExpenseFee/GetExpensePaidBy", r -> {
            server.user(r);
            return data.paidBy.stream().map(p -> json("userId", p.id, "userName", p.name[0])).toList();
        });
        server.route("GET", "ExpenseFee/GetExpenseJudicature", r -> {
            server.user(r);
            return data.judicatures.stream().map(j -> json("judicatureID", j.id, "judicatureName_EN", j.name[0],
                    "judicatureName_AR", j.name[1])).toList();
        });
        server.route("POST", "ExpenseFee/PaidBy", r -> {
            server.user(r);
            Name n = StubServer.body(r, Name.class);
            return addName(data.paidBy, n.paidByName, n.paidByName, "Paid by");
        });
        server.route("POST", "ExpenseFee/PaidTo", r -> {
            server.user(r);
            Name n = StubServer.body(r, Name.class);
            return addName(data.judicatures, blank(n.judicature_EN) ? n.judicature_AR : n.judicature_EN,
                    blank(n.judicature_AR) ? n.judicature_EN : n.judicature_AR, "Paid to");
        });
        server.route("POST", "ExpenseFee/AddExpenseFee", this::newExpense);
    }

    // ---- dashboard, deadlines, flagged ------------------------------------------------------------------

    /** The case's events dated FromDate..ToDate (both included), oldest first. */
    private Object dashboard(Req r) {
        server.user(r);
        LocalDate from = Wire.queryDate(r.q("FromDate")), to = Wire.queryDate(r.q("ToDate"));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Case c : data.cases) {
            for (Event e : c.draft ? List.<Event>of() : c.events) {
                LocalDate day = e.at.toLocalDate();
                if ((from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to))) {
                    items.add(DASHBOARD.of(concat(caseItem(c, String.valueOf(c.year)), "recordID", e.id,
                            "entryType", e.kind.entryType, "entrySubType", e.kind.subType, "date", wire(e.at), "time", e.time,
                            "details_EN", e.title[0], "details_AR", e.title[1])));
                }
            }
        }
        items.sort(Comparator.comparing(i -> (String) i.get("date")));
        return items;
    }

    /** Cases whose deadline is today or later, nearest first. */
    private Object deadlines(Req r) {
        server.user(r);
        return data.cases.stream().filter(c -> c.deadline != null && c.deadline >= 0 && !c.draft)
                .sorted(Comparator.comparing((Case c) -> c.deadline))
                .map(c -> DEADLINE.of(concat(caseItem(c, c.year), "entryType", "Deadline", "entrySubType", "Deadline",
                        "deadline", wire(data.today.plusDays(c.deadline)),
                        "daysLeft", (int) ChronoUnit.DAYS.between(LocalDate.now(), data.today.plusDays(c.deadline)))))
                .toList();
    }

    /** The keys the dashboard, deadline and flagged items share: the case, its court and its first client/opponent. */
    private Object[] caseItem(Case c, Object year) {
        Party client = c.parties.stream().filter(p -> p.type.equals("C")).findFirst().orElse(new Party());
        Party opponent = c.parties.stream().filter(p -> p.type.equals("O")).findFirst().orElse(new Party());
        String[] location = name(data.locations, c.location), type = name(data.caseTypes, c.type),
                clientTitle = name(data.positions, client.position), opponentTitle = name(data.positions, opponent.position);
        return new Object[]{"registrationID", c.id, "isActive", "true", "relatedTo", "Case", "location_EN", location[0],
                "location_AR", location[1], "number", c.no, "year", year, "type_EN", type[0], "type_AR", type[1],
                "clientPartyTitle_EN", clientTitle[0], "clientPartyTitle_AR", clientTitle[1], "clientParty_EN", client.name[0],
                "clientParty_AR", client.name[1], "opponentPartyTitle_EN", opponentTitle[0],
                "opponentPartyTitle_AR", opponentTitle[1], "opponentParty_EN", opponent.name[0],
                "opponentParty_AR", opponent.name[1], "details_EN", c.summary[0], "details_AR", c.summary[1]};
    }

    private static Object[] concat(Object[] first, Object... more) {
        Object[] all = Arrays.copyOf(first, first.length + more.length);
        System.arraycopy(more, 0, all, first.length, more.length);
        return all;
    }

    // ---- firm, user, attendance -------------------------------------------------------------------------

    private Object company(Req r) {
        server.user(r);
        Store.Company c = data.company;
        String logo = StubServer.origin(r.exchange()) + "/files/" + c.logo;
        return COMPANY.of("companyId", 1, "companyType", "Law Firm", "companyName_EN", c.name[0], "companyName_AR", c.name[1],
                "address", c.address, "tele", c.tele, "mobile", c.mobile, "email", c.email, "fax", c.fax, "webSite", c.webSite,
                "logo", logo, "loginLogo", logo, "portraitLogo", logo, "landscapeLogo", logo, "backgroundColor", "#FFFFFF",
                "textColor", "#1B3A5C", "createDate", c.created + "T00:00:00", "isLegalService", true,
                "appThemeBackgroundColour", "#1B3A5C", "appThemeBackgroundColour1", "#264F7A", "topIconColour", "#C9A227",
                "logoBackColour", "#1B3A5C", "topIconColur1", "#FFFFFF", "sidebarColour", "#1B3A5C",
                "sidebarfontColour", "#FFFFFF", "sidebarfonthouvercolour", "#C9A227", "trN_Number", c.trn);
    }

    private Object user(Req r) {
        server.user(r);
        User u = data.user(Wire.number(r.path().group(1), -1));
        if (u == null) {
            throw new Fail(404, json("StatusCode", 404, "Message", "No user " + r.path().group(1)));
        }
        return USER.of("userID", u.userID, "userName", u.userName, "firstName_EN", u.firstName_EN, "lastName_EN", u.lastName_EN,
                "firstName_AR", u.firstName_AR, "lastName_AR", u.lastName_AR, "roleId", u.roleId, "emailID", u.emailID,
                "mobile", u.mobile, "isAdminAccess", u.roleId == 1, "defaultLanguage", "en", "timeKeeper", "true",
                "hourly_Rate", u.hourly_Rate);
    }

    /** The user named by the UserID query (the signed-in user when it is absent). */
    private User attendee(Req r) {
        User signedIn = server.user(r);
        if (blank(r.q("UserID"))) {
            return signedIn;
        }
        User u = data.user(Wire.number(r.q("UserID"), -1));
        if (u == null) {
            throw new Fail(404, json("StatusCode", 404, "Message", "No user " + r.q("UserID")));
        }
        return u;
    }

    /** Today's attendance: OUT (not checked in yet) -> IN (checked in) -> COMPLETE (checked out). */
    private Object attendance(User u) {
        Attendance a = data.attendance.get(u.userID);
        if (a == null || !a.day.equals(LocalDate.now())) {
            return json("status", "OUT", "inDuration", "00:00", "inTime", "", "outTime", "");
        }
        long minutes = Duration.between(a.in, a.out == null ? LocalTime.now() : a.out).toMinutes();
        return json("status", a.out == null ? "IN" : "COMPLETE", "inDuration", String.format("%02d:%02d", minutes / 60, minutes % 60),
                "inTime", CLOCK.format(a.in), "outTime", a.out == null ? "" : CLOCK.format(a.out));
    }

    private Object markAttendance(Req r) {
        User u = attendee(r);
        Attendance a = data.attendance.get(u.userID);
        LocalTime now = LocalTime.now().withSecond(0).withNano(0);
        if (a == null || !a.day.equals(LocalDate.now())) {
            a = new Attendance();
            a.day = LocalDate.now();
            a.in = now;
            data.attendance.put(u.userID, a);
            return result(true, "Checked in at " + CLOCK.format(now), u.userID);
        }
        if (a.out != null) {
            return result(false, "Today's attendance is already complete", u.userID);
        }
        a.out = now;
        return result(true, "Checked out at " + CLOCK.format(now), u.userID);
    }

    // ---- to-dos -----------------------------------------------------------------------------------------

    /** The to-dos assigned to or by the signed-in user, by due date. */
    private Object toDos(Req r) {
        User u = server.user(r);
        List<ToDo> rows = data.toDos.stream().filter(t -> t.to == u.userID || t.by == u.userID)
                .sorted(Comparator.comparing(this::due).thenComparing(t -> t.id)).toList();
        return json("totalToDo", rows.size(), "totalPages", pages(rows.size(), r),
                "recordsPerPage", Wire.number(r.q("RecPerPage"), 10), "currentPage", Wire.number(r.q("PageNo"), 1),
                "toDos", page(rows, r).stream().map(t -> {
                    String[] number = relatedNo(t), by = data.userName(t.by), to = data.userName(t.to);
                    return TODO.of("toDoId", t.id, "toDoTypeId", t.type, "note_EN", t.note[0], "note_AR", t.note[1],
                            "relatedTo", t.relatedTo, "relatedToNo_EN", number[0], "relatedToNo_AR", number[1],
                            "relatedToId", t.relatedId, "createdBy", t.by, "createdDate", wire(data.today.atStartOfDay()),
                            "dueDate", wire(due(t)), "hour", t.hour, "minute", t.minute, "ampm", t.ampm, "state", "Open",
                            "actionType", t.action, "assignedToName_EN", to[0], "assignedToName_AR", to[1],
                            "attachmentCount", t.files.size(), "assignedByName_EN", by[0], "assignedByName_AR", by[1],
                            "attachment", t.files.stream().map(f -> json("resourceName", "ToDo", "resourceId", t.id, "fileName", f)).toList());
                }).toList());
    }

    private LocalDateTime due(ToDo t) {
        return data.today.plusDays(t.due).atTime(t.hour % 12 + ("PM".equals(t.ampm) ? 12 : 0), t.minute);
    }

    /** The to-do's related number as the list shows it; a project's is "number|PROJECTTYPE:…|PROJECTTITLE:…". */
    private String[] relatedNo(ToDo t) {
        switch (t.relatedTo) {
            case "Case" -> {
                Case c = data.caseById(t.relatedId);
                return new String[]{caseNo(c), caseNo(c)};
            }
            case "Project" -> {
                return projectNo(data.project(t.relatedId));
            }
            case "Matter" -> {
                Matter m = data.matter(t.relatedId);
                return new String[]{m.no, m.no};
            }
            default -> {
                Store.Client c = data.client(t.relatedId);
                return new String[]{c.no + " - " + c.name[0], c.no + " - " + c.name[1]};
            }
        }
    }

    private String[] projectNo(Project p) {
        String[] type = name(data.projectTypes, p.type);
        return new String[]{p.no + "|PROJECTTYPE:" + type[0] + "|PROJECTTITLE:" + Wire.part(p.title[0]),
                p.no + "|PROJECTTYPE:" + type[1] + "|PROJECTTITLE:" + Wire.part(p.title[1])};
    }

    // ---- timesheets -------------------------------------------------------------------------------------

    /** The firm's timesheet entries, newest first, filtered by matter and client. */
    private Object timeSheets(Req r) {
        server.user(r);
        Set<Integer> matterIds = ids(r.q("MatterIds")), clientIds = ids(r.q("ClientIds"));
        List<TimeSheet> rows = data.timeSheets.stream()
                .filter(t -> in(matterIds, t.matter) && in(clientIds, data.clientOf(data.matter(t.matter)).id))
                .sorted(Comparator.comparing((TimeSheet t) -> t.at).thenComparing(t -> t.id).reversed()).toList();
        return json("currentPage", Wire.number(r.q("PageNo"), 1), "recordsPerPage", Wire.number(r.q("RecPerPage"), 10),
                "totalCases", rows.size(), "totalPages", pages(rows.size(), r),
                "timeSheetDetails", page(rows, r).stream().map(this::timeSheet).toList());
    }

    private Map<String, Object> timeSheet(TimeSheet t) {
        Matter m = data.matter(t.matter);
        Case c = data.caseById(t.caseId);
        Project p = data.project(t.projectId);
        String[] client = data.clientOf(m).name, group = name(data.roleGroups, t.roleGroup), user = data.userName(t.user);
        String[] caseNo = c == null ? new String[]{"", ""} : new String[]{caseNo(c) + "|CASETYPE:" + name(data.caseTypes, c.type)[0],
                caseNo(c) + "|CASETYPE:" + name(data.caseTypes, c.type)[1]};
        String[] projectNo = p == null ? new String[]{"", ""} : projectNo(p);
        return TIME_SHEET_DETAILS.of("caseID", t.caseId, "caseNo_EN", caseNo[0], "caseNo_AR", caseNo[1], "clientName_EN", client[0],
                "clientName_AR", client[1], "matterDescription_EN", m.name[0], "matterDescription_AR", m.name[1],
                "projectID", t.projectId, "projectNo_EN", projectNo[0], "projectNo_AR", projectNo[1], "remarks_AR", t.remarks[1],
                "roleGroupName_EN", group[0], "roleGroupName_AR", group[1], "userFullName_EN", user[0], "userFullName_AR", user[1],
                "timeSheet", TIME_SHEET.of("caseId", t.caseId, "createBy", t.user, "createDate", wire(t.at), "date", wire(t.at),
                        "hourly_Rate", t.rate, "invoiceId", "0", "isExceedLimit", t.exceeded, "isInvoiceValid", "false",
                        "matterID", t.matter, "matterNo", m.no, "remarks", t.remarks[0], "roleGroupId", String.valueOf(t.roleGroup),
                        "state", "Draft", "taskHours", t.hours, "taskMinutes", t.minutes, "taskType", t.billable ? "1" : "2",
                        "timeSheetForPayment", "", "timeSheetId", t.id, "timeSheetType", p == null ? "Case" : "Project",
                        "userId", t.user));
    }

    /** The role groups and the matter's agreement: caps and what its timesheets already used. */
    private Object roleGroups(Req r) {
        server.user(r);
        Matter m = data.matter(Wire.number(r.q("MatterID"), 0));
        Agreement a = m == null ? null : m.agreement;
        double amount = used(m, true);
        long minutes = Math.round(used(m, false));
        boolean amountCap = a != null && a.amount != null, hoursCap = a != null && a.hours != null;
        return json("matterAgreement", a != null, "amountCapping", amountCap, "cappingAmount", amountCap ? a.amount : null,
                "existingAmount", amount, "durationCapping", hoursCap, "durationCappingHours", hoursCap ? a.hours : null,
                "durationCappingMinutes", hoursCap ? 0.0 : null, "existingCappingHours", (double) (minutes / 60),
                "existingCappingMinutes", (double) (minutes % 60),
                "isExceedLimit", amountCap && amount > a.amount || hoursCap && minutes > a.hours * 60,
                "roleGroups", data.roleGroups.stream().map(g -> json("roleGroupId", g.id, "roleGroupName_EN", g.name[0],
                        "roleGroupName_AR", g.name[1], "hourlyRate", g.rate)).toList());
    }

    /** The billed amount (billable entries) or the minutes (all entries) of a matter's timesheets. */
    private double used(Matter m, boolean amount) {
        return data.timeSheets.stream().filter(t -> m != null && t.matter == m.id && (t.billable || !amount))
                .mapToDouble(t -> (t.hours * 60 + t.minutes) * (amount ? t.rate / 60.0 : 1)).sum();
    }

    private Object newTimeSheet(Req r) {
        User signedIn = server.user(r);
        Entry e = StubServer.body(r, Entry.class);
        boolean project = "Project".equals(e.relatedTo);
        Case c = project || e.caseId == null ? null : data.caseById(e.caseId);
        Project p = project && e.projectId != null ? data.project(e.projectId) : null;
        Matter m = data.matter(c != null ? c.matter : p != null ? p.matter : e.matterID == null ? 0 : e.matterID);
        int hours = e.taskHours == null ? 0 : e.taskHours, minutes = e.taskMinutes == null ? 0 : e.taskMinutes;
        if (m == null) {
            return result(false, "Choose the case or project of this entry", 0);
        }
        if (hours < 0 || minutes < 0 || minutes > 59 || hours * 60 + minutes == 0) {
            return result(false, "Enter the time spent", 0);
        }
        Master group = Store.byId(data.roleGroups, e.roleGroupId == null ? 0 : e.roleGroupId);
        User user = e.userId == null || data.user(e.userId) == null ? signedIn : data.user(e.userId);
        TimeSheet t = new TimeSheet();
        t.id = Store.nextId(data.timeSheets.stream());
        t.user = user.userID;
        t.matter = m.id;
        t.caseId = c == null ? 0 : c.id;
        t.projectId = p == null ? 0 : p.id;
        LocalDateTime at = Wire.bodyDate(e.date);
        t.at = at == null ? LocalDateTime.now() : at;
        t.hours = hours;
        t.minutes = minutes;
        t.billable = "1".equals(e.taskType);
        t.roleGroup = group == null ? 0 : group.id;
        t.rate = e.hourly_Rate != null ? e.hourly_Rate : group != null ? group.rate : user.hourly_Rate;
        t.remarks = new String[]{e.remarks == null ? "" : e.remarks, e.remarks_AR == null ? "" : e.remarks_AR};
        data.timeSheets.add(t);
        Agreement a = m.agreement;
        t.exceeded = a != null && (a.amount != null && used(m, true) > a.amount || a.hours != null && used(m, false) > a.hours * 60);
        return result(true, "Time sheet entry saved", t.id);
    }

    // ---- fees and expenses ------------------------------------------------------------------------------

    private Object addName(List<Master> rows, String en, String ar, String what) {
        if (blank(en)) {
            return result(false, "Enter a name", 0);
        }
        if (rows.stream().anyMatch(m -> Stream.of(m.name).anyMatch(n -> n.equalsIgnoreCase(en.trim())))) {
            return result(false, what + " " + en.trim() + " already exists", 0);
        }
        Master m = new Master();
        m.id = Store.nextId(rows.stream());
        m.name = new String[]{en.trim(), ar.trim()};
        rows.add(m);
        return result(true, what + " " + m.name[0] + " was added", m.id);
    }

    private Object newExpense(Req r) {
        server.user(r);
        NewExpense body = StubServer.body(r, NewExpense.class);
        Case c = body.caseId == null ? null : data.caseById(body.caseId);
        Matter m = data.matter(c != null ? c.matter : body.matterID == null ? 0 : body.matterID);
        String problem = m == null ? "Choose the matter or case of this expense"
                : body.expenseTypeId == null || Store.byId(data.expenseTypes, body.expenseTypeId) == null ? "Choose the expense type"
                : Wire.bodyDate(body.date) == null ? "Choose the date"
                : body.paidBy != null && body.paidBy != 0 && Store.byId(data.paidBy, body.paidBy) == null ? "Unknown payer"
                : body.paidTo != null && body.paidTo != 0 && Store.byId(data.judicatures, body.paidTo) == null ? "Unknown payee"
                : null;
        if (problem != null) {
            return result(false, problem, 0);
        }
        List<byte[]> attached = files.claim(body.attachedFile);
        if (attached == null) {
            return result(false, "An attachment was not uploaded", 0);
        }
        Expense x = new Expense();
        x.id = Store.nextId(data.expenses.stream());
        x.matter = m.id;
        x.caseId = c == null ? 0 : c.id;
        x.type = body.expenseTypeId;
        x.paidBy = body.paidBy == null ? 0 : body.paidBy;
        x.paidTo = body.paidTo == null ? 0 : body.paidTo;
        x.amount = body.amount == null ? 0 : body.amount;
        x.remarks = body.remarks;
        x.remarks_AR = body.remarks_AR;
        x.date = Wire.bodyDate(body.date);
        for (int i = 0; i < attached.size(); i++) {
            x.files.add(body.attachedFile.get(i).fileName);
            data.attachments.put(Store.key("ExpenseFee", x.id, body.attachedFile.get(i).fileName), attached.get(i));
        }
        data.expenses.add(x);
        return result(true, "Expense of " + x.amount + " " + data.appSetting.get("currency").getAsString() + " saved on " + m.no, x.id);
    }
}
