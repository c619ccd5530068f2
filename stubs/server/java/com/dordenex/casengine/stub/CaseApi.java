/* Stand-in server: case and project views (timeline built from the case's events), the file server's upload,
 * TempFileUpload, recordings, event reports and attachment downloads. */
package com.dordenex.casengine.stub;

import com.dordenex.casengine.stub.StubServer.Fail;
import com.dordenex.casengine.stub.StubServer.Req;
import com.dordenex.casengine.stub.Store.Case;
import com.dordenex.casengine.stub.Store.Event;
import com.dordenex.casengine.stub.Store.Kind;
import com.dordenex.casengine.stub.Store.Matter;
import com.dordenex.casengine.stub.Store.Party;
import com.dordenex.casengine.stub.Store.Project;
import com.dordenex.casengine.stub.Wire.Shape;

import java.net.URLEncoder;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.dordenex.casengine.stub.Store.caseNo;
import static com.dordenex.casengine.stub.Store.key;
import static com.dordenex.casengine.stub.Store.name;
import static com.dordenex.casengine.stub.Wire.blank;
import static com.dordenex.casengine.stub.Wire.json;
import static com.dordenex.casengine.stub.Wire.part;
import static com.dordenex.casengine.stub.Wire.result;
import static com.dordenex.casengine.stub.Wire.wire;
import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Registers six routes on the shared server and answers them from the Store, filling fixed Shapes
 * with values and with names looked up in the Store's lists. A case's timeline merges its own
 * registration (none for a draft), those of its main and linked cases, and its events, sorted by
 * the eventDate text. Files pass through stages, so the calls must come in this order.
 * saveFileIntoTemp keeps an upload in data.temp under tenant/folder/name. TempFileUpload moves it
 * into data.moved under resource/folder/name. A recording, report or expense then claims it from
 * moved into data.attachments, keyed by resource, event id and file name. DownloadFile publishes a
 * stored attachment in data.published under a random 16-byte hex token.
 */
final class CaseApi {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter DUE_DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final Shape CASE_VIEW = new Shape("caseID:i caseNo matterID:i caseRegistrationDate caseStatus_AR"
            + " caseStatus_EN caseSummary_AR caseSummary_EN caseTypeName_AR caseTypeName_EN categoryName_AR categoryName_EN"
            + " claimAmt:d claims clientName_AR clientName_EN departmentName_AR departmentName_EN judicatureName_AR"
            + " judicatureName_EN locationName_AR locationName_EN matterDescription_AR matterDescription_EN matterNo notes_AR"
            + " notes_EN officeName_AR officeName_EN responsibleName_AR responsibleName_EN supervisorName_AR supervisorName_EN"
            + " stageName_AR stageName_EN subJudicatureName_AR subJudicatureName_EN year caseParties:l mainCases:l"
            + " linkedCases:l combinedCases:l caseTimeLines:l");
    private static final Shape CASE_PARTY = new Shape("address casePartyID:i caseRegistrationID:i country countryCode"
            + " judicialAssistantId judicialExpertId latitude:i longitude:i name name_AR notes positionTitleID:i"
            + " positionTitleName_AR positionTitleName_EN sequenceNo type");
    private static final Shape RELATED_CASE = new Shape("caseID:i caseNo year:i caseTypeName_EN caseTypeName_AR");
    private static final Shape TIMELINE = new Shape("recordID:i type eventDetails_EN eventDetails_AR eventDetailsHeading_EN"
            + " eventDetailsHeading_AR eventDate attachments resourceName resourceId");
    private static final Shape PROJECT_VIEW = new Shape("caseID:i locationName_AR locationName_EN projectCategoryName_AR"
            + " projectCategoryName_EN projectGroupName_AR projectGroupName_EN projectID:i projectNo projectNote_AR"
            + " projectNote_EN projectStartDate projectTitle_AR projectTitle_EN projectTypeName_AR projectTypeName_EN"
            + " responsibleName_AR responsibleName_EN supervisorName_AR supervisorName_EN matter:n projectParty:l"
            + " projectFees:l projectProcess:l projectTimeLines:l");
    private static final Shape PROJECT_MATTER = new Shape("clientName_AR clientName_EN departmentName_AR departmentName_EN"
            + " matterDescription_AR matterDescription_EN matterNo matterID:i officeName_AR officeName_EN");
    private static final Shape PROJECT_PARTY = new Shape("projectPartyId:i projectRegistrationId:i name_EN name_AR type"
            + " positionTitleID:i positionTitleName_EN positionTitleName_AR sequenceText_EN sequenceText_AR address notes"
            + " sequenceNo:i");
    private static final Shape PROJECT_FEE = new Shape("amount:d description description_AR feesId:i projectFeesId:i"
            + " projectRegistrationId:i userId:i");
    private static final Shape PROJECT_PROCESS = new Shape("actualDate commentAR commentEN noOfDays:i processDate processId:i"
            + " projectProcessesName_AR projectProcessesName_EN projectProcessId:i sequence:i status:i userId:i");
    private static final Shape TEMP_FILE = new Shape("name size type url deleteUrl thumbnailUrl deleteType");

    /** TempFileUploadBean. */
    static final class TempFile {
        String fileName, fileSize, fileType, newFileName, folderName, resourceName, tenantId;
    }

    /** AudioFileAttachmentFileDataClass. */
    static final class Recording {
        Integer caseRegistrationId;
        String date, newFileName, fileName, resourceName, folderName;
    }

    /** AttachedFile, as listed in report and expense bodies. */
    static final class AttachedFile {
        String fileName, newFileName, resourceName, folderName;
    }

    /** ReportPostData. */
    static final class Report {
        Integer caseInformationId, docCategoryId;
        String eventType, nextEventDate, subject, reportText, remarks;
        List<AttachedFile> attachedFile = new ArrayList<>();
    }

    record Part(String fileName, byte[] content) {
    }

    private final StubServer server;
    private final Store data;

    CaseApi(StubServer server, Store data) {
        this.server = server;
        this.data = data;
    }

    void routes() {
        server.route("GET", "Case/([^/]+)", this::caseView);
        server.route("GET", "Project/([^/]+)", this::projectView);
        server.route("GET", "Attachment/DownloadFile", this::download);
        server.route("POST", "Attachment/TempFileUpload", this::tempFileUpload);
        server.route("POST", "Case/AudioRecording", this::recording);
        server.route("POST", "Case/CaseReport", this::report);
    }

    // ---- case view --------------------------------------------------------------------------------------

    private Object caseView(Req r) {
        server.user(r);
        Case c = data.caseById(Wire.number(r.path().group(1), -1));
        if (c == null) {
            throw new Fail(404, json("StatusCode", 404, "Message", "No case " + r.path().group(1)));
        }
        Matter m = data.matter(c.matter);
        String[] type = name(data.caseTypes, c.type), client = data.clientOf(m).name, office = name(data.offices, m.office),
                department = name(data.departments, m.department), location = name(data.locations, c.location),
                category = name(data.caseCategories, c.category), judicature = name(data.judicatures, c.judicature),
                responsible = data.userName(c.responsible), supervisor = data.userName(c.supervisor);
        List<Object> parties = new ArrayList<>();
        for (int i = 0; i < c.parties.size(); i++) {
            Party p = c.parties.get(i);
            String[] position = name(data.positions, p.position);
            parties.add(CASE_PARTY.of("casePartyID", c.id * 10 + i + 1, "caseRegistrationID", c.id, "name", p.name[0],
                    "name_AR", p.name[1], "positionTitleID", p.position, "positionTitleName_EN", position[0],
                    "positionTitleName_AR", position[1], "sequenceNo", String.valueOf(i + 1), "type", p.type));
        }
        return CASE_VIEW.of("caseID", c.id, "caseNo", c.no, "matterID", c.matter, "caseRegistrationDate", c.registered + "T00:00:00",
                "caseStatus_EN", c.status[0], "caseStatus_AR", c.status[1], "caseSummary_EN", c.summary[0],
                "caseSummary_AR", c.summary[1], "caseTypeName_EN", type[0], "caseTypeName_AR", type[1],
                "categoryName_EN", category[0], "categoryName_AR", category[1], "claimAmt", c.claimAmt, "claims", c.claims,
                "clientName_EN", client[0], "clientName_AR", client[1], "departmentName_EN", department[0],
                "departmentName_AR", department[1], "judicatureName_EN", judicature[0], "judicatureName_AR", judicature[1],
                "locationName_EN", location[0], "locationName_AR", location[1], "matterDescription_EN", m.name[0],
                "matterDescription_AR", m.name[1], "matterNo", m.no, "notes_EN", c.notes[0], "notes_AR", c.notes[1],
                "officeName_EN", office[0], "officeName_AR", office[1], "responsibleName_EN", responsible[0],
                "responsibleName_AR", responsible[1], "supervisorName_EN", supervisor[0], "supervisorName_AR", supervisor[1],
                "year", String.valueOf(c.year), "caseParties", parties, "mainCases", related(c.main),
                "linkedCases", related(c.linked), "combinedCases", related(c.combined), "caseTimeLines", timeline(c));
    }

    private List<Object> related(List<Integer> caseIds) {
        return caseIds.stream().map(data::caseById).map(c -> (Object) RELATED_CASE.of("caseID", c.id, "caseNo", c.no,
                "year", c.year, "caseTypeName_EN", name(data.caseTypes, c.type)[0],
                "caseTypeName_AR", name(data.caseTypes, c.type)[1])).toList();
    }

    /** The registrations (a draft has none), its main and linked cases' registrations and its events, oldest first. */
    private List<Object> timeline(Case c) {
        List<Map<String, Object>> items = new ArrayList<>();
        if (!c.draft) {
            items.add(registration(c, c.counter ? "COUNTERCASEREGISTRATION" : "CASEREGISTRATION"));
        }
        c.main.forEach(id -> items.add(registration(data.caseById(id), "MAINCASEREGISTRATION")));
        c.linked.forEach(id -> items.add(registration(data.caseById(id), "LINKEDCASEREGISTRATION")));
        for (Event e : c.events) {
            String prefix = switch (e.kind) {
                case HEARING, MEETING -> "TIME:" + e.time + "|";
                case TASK -> "DUEDATE:" + DUE_DATE.format(e.at) + "|";
                default -> "";
            };
            items.add(TIMELINE.of("recordID", e.id, "type", e.kind.timelineType, "eventDetails_EN", prefix + e.en,
                    "eventDetails_AR", prefix + e.ar, "eventDetailsHeading_EN", e.title[0], "eventDetailsHeading_AR", e.title[1],
                    "eventDate", wire(e.at), "attachments", String.join("|", e.files), "resourceName", e.resource,
                    "resourceId", String.valueOf(e.id)));
        }
        items.sort(Comparator.comparing(i -> (String) i.get("eventDate")));
        return new ArrayList<>(items);
    }

    private Map<String, Object> registration(Case c, String type) {
        String[] caseType = name(data.caseTypes, c.type), location = name(data.locations, c.location);
        return TIMELINE.of("recordID", c.id, "type", type,
                "eventDetails_EN", "CASENO:" + caseNo(c) + "|CASETYPE:" + caseType[0] + "|CASELOCATION:" + location[0],
                "eventDetails_AR", "CASENO:" + caseNo(c) + "|CASETYPE:" + caseType[1] + "|CASELOCATION:" + location[1],
                "eventDetailsHeading_EN", "Case " + caseNo(c) + " registered", "eventDetailsHeading_AR", "قيد الدعوى " + caseNo(c),
                "eventDate", c.registered + "T00:00:00", "resourceName", "Case", "resourceId", String.valueOf(c.id));
    }

    // ---- project view -----------------------------------------------------------------------------------

    private Object projectView(Req r) {
        server.user(r);
        Project p = data.project(Wire.number(r.path().group(1), -1));
        if (p == null) {
            throw new Fail(404, json("StatusCode", 404, "Message", "No project " + r.path().group(1)));
        }
        Matter m = data.matter(p.matter);
        String[] location = name(data.locations, p.location), category = name(data.projectCategories, p.category),
                group = name(data.projectGroups, p.group), type = name(data.projectTypes, p.type),
                responsible = data.userName(p.responsible), supervisor = data.userName(p.supervisor);
        List<Object> parties = new ArrayList<>(), fees = new ArrayList<>(), process = new ArrayList<>();
        for (int i = 0; i < p.parties.size(); i++) {
            Party party = p.parties.get(i);
            String[] position = name(data.positions, party.position);
            parties.add(PROJECT_PARTY.of("projectPartyId", p.id * 10 + i + 1, "projectRegistrationId", p.id,
                    "name_EN", party.name[0], "name_AR", party.name[1], "type", party.type, "positionTitleID", party.position,
                    "positionTitleName_EN", position[0], "positionTitleName_AR", position[1], "sequenceNo", i + 1));
        }
        for (int i = 0; i < p.fees.size(); i++) {
            Store.Fee fee = p.fees.get(i);
            fees.add(PROJECT_FEE.of("amount", fee.amount, "description", fee.name[0], "description_AR", fee.name[1],
                    "feesId", i + 1, "projectFeesId", p.id * 10 + i + 1, "projectRegistrationId", p.id, "userId", p.responsible));
        }
        for (int i = 0; i < p.process.size(); i++) {
            Store.Process s = p.process.get(i);
            LocalDateTime planned = data.today.plusDays(s.day).atStartOfDay();
            int overdue = s.status == 3 ? 0 : (int) Math.max(0, ChronoUnit.DAYS.between(planned.toLocalDate(), data.today));
            process.add(PROJECT_PROCESS.of("actualDate", s.done == null ? "" : wire(data.today.plusDays(s.done)),
                    "noOfDays", overdue, "processDate", wire(planned), "processId", i + 1,
                    "projectProcessesName_EN", s.name[0], "projectProcessesName_AR", s.name[1],
                    "projectProcessId", p.id * 10 + i + 1, "sequence", i + 1, "status", s.status, "userId", p.responsible));
        }
        return PROJECT_VIEW.of("locationName_EN", location[0], "locationName_AR", location[1],
                "projectCategoryName_EN", category[0], "projectCategoryName_AR", category[1],
                "projectGroupName_EN", group[0], "projectGroupName_AR", group[1], "projectID", p.id, "projectNo", p.no,
                "projectNote_EN", p.note[0], "projectNote_AR", p.note[1], "projectStartDate", p.started + "T00:00:00",
                "projectTitle_EN", p.title[0], "projectTitle_AR", p.title[1], "projectTypeName_EN", type[0],
                "projectTypeName_AR", type[1], "responsibleName_EN", responsible[0], "responsibleName_AR", responsible[1],
                "supervisorName_EN", supervisor[0], "supervisorName_AR", supervisor[1],
                "matter", PROJECT_MATTER.of("clientName_EN", data.clientOf(m).name[0], "clientName_AR", data.clientOf(m).name[1],
                        "departmentName_EN", name(data.departments, m.department)[0],
                        "departmentName_AR", name(data.departments, m.department)[1], "matterDescription_EN", m.name[0],
                        "matterDescription_AR", m.name[1], "matterNo", m.no, "matterID", m.id,
                        "officeName_EN", name(data.offices, m.office)[0], "officeName_AR", name(data.offices, m.office)[1]),
                "projectParty", parties, "projectFees", fees, "projectProcess", process);
    }

    // ---- files ------------------------------------------------------------------------------------------

    /** DownloadFile: a fresh unguessable link on this server that serves the stored file without authorization. */
    private Object download(Req r) {
        server.user(r);
        byte[] file = data.attachments.get(key(r.q("ResourceName"), Wire.number(r.q("ResourceId"), -1), r.q("FileName")));
        return file == null ? json("filePath", "", "status", false) : json("filePath", publish(r, r.q("FileName"), file), "status", true);
    }

    private String publish(Req r, String fileName, byte[] content) {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        data.published.put(token + "/" + fileName, content);
        return StubServer.origin(r.exchange()) + "/files/" + token + "/" + URLEncoder.encode(fileName, UTF_8).replace("+", "%20");
    }

    /**
     * The file server's SaveFileIntoTemp (multipart: file, extension, ContentType, tenantId, ResourceName,
     * FolderName): keeps the file by tenant/folder/name until TempFileUpload takes it; AttachmentData answer.
     */
    Object saveFileIntoTemp(String contentType, byte[] body) {
        Map<String, Part> parts = multipart(contentType == null ? "" : contentType, body);
        Part file = parts.get("file");
        String tenant = text(parts.get("tenantId")), folder = text(parts.get("FolderName"));
        String problem = file == null || blank(file.fileName()) ? "No file"
                : !data.tenant.equals(tenant) ? "Unknown firm: " + tenant
                : blank(folder) ? "No FolderName"
                : file.content().length > 1024L * Wire.number(data.appSetting.get("singleFileMaxSize").getAsString(), 10240)
                ? "The file is too large" : null;
        if (problem != null) {
            throw new Fail(400, json("msg", problem, "status", false));
        }
        data.temp.put(tenant + "/" + folder + "/" + file.fileName(), file.content());
        return json("msg", "Done", "status", true);
    }

    /** TempFileUpload: moves an uploaded temp file to the resource named in the body. */
    private Object tempFileUpload(Req r) {
        server.user(r);
        TempFile t = StubServer.body(r, TempFile.class);
        byte[] file = data.temp.remove(t.tenantId + "/" + t.folderName + "/" + t.fileName);
        if (file == null) {
            throw new Fail(404, json("StatusCode", 404, "Message", "No uploaded file " + t.folderName + "/" + t.fileName));
        }
        data.moved.put(t.resourceName + "/" + t.folderName + "/" + t.fileName, file);
        return TEMP_FILE.of("name", t.fileName, "size", t.fileSize, "type", t.fileType, "url", publish(r, t.fileName, file),
                "deleteType", "DELETE");
    }

    /** Case/AudioRecording: the moved recording becomes a timeline entry of the case with the file attached. */
    private Object recording(Req r) {
        server.user(r);
        Recording a = StubServer.body(r, Recording.class);
        Case c = a.caseRegistrationId == null ? null : data.caseById(a.caseRegistrationId);
        if (c == null) {
            return result(false, "No case " + a.caseRegistrationId, 0);
        }
        byte[] file = data.moved.remove("Recording/" + a.folderName + "/" + a.fileName);
        if (file == null) {
            return result(false, "The recording " + a.fileName + " was not uploaded", 0);
        }
        LocalDateTime at = Wire.bodyDate(a.date);
        Event e = event(c.events, Kind.DOCUMENTS, at == null ? LocalDateTime.now() : at, new String[]{"Audio recording", "تسجيل صوتي"},
                "CATEGORY:Audio recording|REMARK:" + part(a.fileName), "CATEGORY:تسجيل صوتي|REMARK:" + part(a.fileName));
        e.resource = "Recording";
        attach(e, a.fileName, file);
        return result(true, "The recording was added to case " + caseNo(c), e.id);
    }

    /**
     * Case/CaseReport: an EVENTREPORT entry on the case, or on the project of that id, with its attachments, and a
     * follow-up task on nextEventDate.
     */
    private Object report(Req r) {
        server.user(r);
        Report body = StubServer.body(r, Report.class);
        Case c = body.caseInformationId == null ? null : data.caseById(body.caseInformationId);
        Project p = c != null || body.caseInformationId == null ? null : data.project(body.caseInformationId);
        if ((c == null && p == null) || blank(body.subject) || blank(body.reportText)) {
            return result(false, c == null && p == null ? "No case " + body.caseInformationId : "Subject and report are required", 0);
        }
        List<Event> events = c != null ? c.events : p.events;
        List<byte[]> files = claim(body.attachedFile);
        if (files == null) {
            return result(false, "An attachment was not uploaded", 0);
        }
        String[] category = name(data.documentCategories, body.docCategoryId == null ? 0 : body.docCategoryId);
        String subject = part(body.subject), report = part(body.reportText);
        Event e = event(events, Kind.REPORT, LocalDateTime.now(), new String[]{subject, subject},
                "CATEGORY:" + part(category[0]) + "|SUBJECT:" + subject + "|REPORT:" + report,
                "CATEGORY:" + part(category[1]) + "|SUBJECT:" + subject + "|REPORT:" + report);
        for (int i = 0; i < files.size(); i++) {
            attach(e, body.attachedFile.get(i).fileName, files.get(i));
        }
        LocalDateTime next = Wire.bodyDate(body.nextEventDate);
        if (next != null) {
            event(events, Kind.TASK, next, new String[]{"Follow-up: " + subject, "متابعة: " + subject}, "STATUS:Pending",
                    "STATUS:قيد الانتظار");
        }
        return result(true, c != null ? "The report was saved to case " + caseNo(c) : "The report was saved to project " + p.no, e.id);
    }

    /** The moved uploads the bodies list (by resource/folder/name), taken from the moved files; null if one is missing. */
    List<byte[]> claim(List<AttachedFile> attached) {
        List<String> keys = attached.stream().map(f -> f.resourceName + "/" + f.folderName + "/" + f.fileName).toList();
        if (!keys.stream().allMatch(data.moved::containsKey)) {
            return null;
        }
        return keys.stream().map(data.moved::remove).toList();
    }

    private Event event(List<Event> events, Kind kind, LocalDateTime at, String[] title, String en, String ar) {
        Event e = new Event();
        e.id = data.nextEventId();
        e.kind = kind;
        e.at = at;
        e.time = String.format("%02d:%02d", at.getHour(), at.getMinute());
        e.title = title;
        e.en = en;
        e.ar = ar;
        events.add(e);
        return e;
    }

    private void attach(Event e, String fileName, byte[] content) {
        e.files.add(fileName);
        data.attachments.put(key(e.resource, e.id, fileName), content);
    }

    // ---- multipart --------------------------------------------------------------------------------------

    private static final Pattern NAME = Pattern.compile(";\\s*name=\"([^\"]*)\""), FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** The parts of a multipart/form-data body by name (text parts too carry Content-Type multipart/form-data). */
    static Map<String, Part> multipart(String contentType, byte[] body) {
        Map<String, Part> parts = new HashMap<>();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!b.find()) {
            return parts;
        }
        byte[] boundary = ("--" + b.group(1)).getBytes(ISO_8859_1);
        int at = indexOf(body, boundary, 0);
        while (at >= 0) {
            int start = at + boundary.length + 2;
            int next = indexOf(body, boundary, start);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(ISO_8859_1), start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, UTF_8);
            Matcher name = NAME.matcher(headers), fileName = FILE_NAME.matcher(headers);
            if (name.find()) {
                parts.put(name.group(1), new Part(fileName.find() ? fileName.group(1) : null,
                        Arrays.copyOfRange(body, headersEnd + 4, next - 2)));
            }
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] wanted, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - wanted.length; i++) {
            for (int j = 0; j < wanted.length; j++) {
                if (data[i + j] != wanted[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String text(Part part) {
        return part == null ? null : new String(part.content(), UTF_8).trim();
    }
}
