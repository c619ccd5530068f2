/* Stand-in server's data: the firm seeded from data.json (masters, clients, matters, cases, projects, timesheets,
 * to-dos) plus what the app's calls add (uploads, reports, recordings, timesheets, expenses, attendance), all in
 * memory. Seed dates are day offsets from the day the server starts, so the dashboard always has current items. */
package com.dordenex.casengine.stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.UTF_8;

final class Store {
    private static final String[] NONE = {"", ""};

    static class Row {
        int id;
    }

    /** A named master row (office, case type, judicature …); `name` is [English, Arabic]. */
    static final class Master extends Row {
        String[] name = NONE;
        int location, rate;
    }

    static final class User {
        int userID, roleId, hourly_Rate;
        String userName, password, emailID, mobile, firstName_EN, lastName_EN, firstName_AR, lastName_AR;
        String timeKeeper = "True";
        boolean twoFactor, ipVerification;
        List<String> trustedIPs = new ArrayList<>();

        String[] name() {
            return new String[]{firstName_EN + " " + lastName_EN, firstName_AR + " " + lastName_AR};
        }
    }

    static final class Company {
        String[] name = NONE;
        String address, tele, mobile, email, fax, webSite, logo, trn, created;
    }

    static final class Client extends Row {
        int lawyer;
        String no, type, phone, email, address, opened;
        String[] name = NONE, notes = NONE;
        List<Contact> contacts = new ArrayList<>();
    }

    static final class Contact {
        String[] name = NONE;
        String telephone, mobile, email;
    }

    static final class Matter extends Row {
        int client, office, department, responsible;
        String no, opened;
        String[] name = NONE;
        List<String> opponents = new ArrayList<>();
        Agreement agreement;
    }

    /** A matter's fee agreement: caps on the billed amount and on the hours (null = no cap). */
    static final class Agreement {
        Double amount, hours;
    }

    static final class Case extends Row {
        int matter, year, type, category, location, judicature, responsible, supervisor;
        Integer deadline;
        String no, registered, claims;
        double claimAmt;
        boolean counter, draft, flagged;
        String[] status = NONE, summary = NONE, notes = NONE;
        List<Party> parties = new ArrayList<>();
        List<Integer> main = new ArrayList<>(), linked = new ArrayList<>(), combined = new ArrayList<>();
        List<Event> events = new ArrayList<>();
    }

    static final class Party {
        String type;
        String[] name = NONE;
        int position;
    }

    /** How an event shows: its timeline type and its dashboard entry type and subtype (sic "Applicaton"). */
    enum Kind {
        HEARING("EVENTMASTERHEARING", "Event", "Hearings"), MEETING("EVENTMASTERMEETING", "Event", "Meetings"),
        TASK("FOLLOWUPTASK", "Event", "Task"), REPORT("EVENTREPORT", "Update", "Report"),
        DOCUMENTS("EVENTREPORTDOCUMENTS", "Update", "Report"), HEARINGREPORT("EVENTREPORTHEARING", "Update", "Report"),
        MEETINGREPORT("EVENTREPORTMEETING", "Update", "Report"), DECISION("EVENTREPORTDECISION", "Update", "Decision"),
        APPLICATION("EVENTREPORTAPPLICATION", "Update", "Applicaton");

        final String timelineType, entryType, subType;

        Kind(String timelineType, String entryType, String subType) {
            this.timelineType = timelineType;
            this.entryType = entryType;
            this.subType = subType;
        }
    }

    /** A case event; `en`/`ar` are its "KEY:value|…" details, `files` its attachments under (resource, id). */
    static final class Event extends Row {
        Kind kind;
        int day;
        String time = "09:00", en = "", ar = "", resource = "CaseEventReport";
        String[] title = NONE;
        List<String> files = new ArrayList<>();
        transient LocalDateTime at;
    }

    static final class Project extends Row {
        int matter, group, type, category, location, responsible, supervisor;
        String no, started;
        String[] title = NONE, note = NONE;
        List<Party> parties = new ArrayList<>();
        List<Fee> fees = new ArrayList<>();
        List<Process> process = new ArrayList<>();
        List<Event> events = new ArrayList<>();
    }

    static final class Fee {
        double amount;
        String[] name = NONE;
    }

    /** A project step: planned `day`, `done` day (null while open); status 3 = done. */
    static final class Process {
        String[] name = NONE;
        int status, day;
        Integer done;
    }

    static final class TimeSheet extends Row {
        int user, matter, caseId, projectId, day, hours, minutes, rate, roleGroup;
        boolean billable, exceeded;
        String[] remarks = NONE;
        transient LocalDateTime at;
    }

    static final class ToDo extends Row {
        int type, relatedId, due, hour, minute, by, to;
        String relatedTo, ampm, action;
        String[] note = NONE;
        List<String> files = new ArrayList<>();
    }

    static final class Expense extends Row {
        int matter, caseId, type, paidBy, paidTo;
        double amount;
        String remarks, remarks_AR;
        LocalDateTime date;
        List<String> files = new ArrayList<>();
    }

    /** A user's attendance of one day: checked in at `in`, out at `out` (null while open). */
    static final class Attendance {
        LocalDate day;
        LocalTime in, out;
    }

    // ---- the seed (data.json) -------------------------------------------------------------------------
    String tenant;
    JsonObject appSetting, accountSetting;
    Company company = new Company();
    List<User> users = new ArrayList<>();
    List<Master> roles = new ArrayList<>(), roleGroups = new ArrayList<>(), locations = new ArrayList<>(),
            offices = new ArrayList<>(), departments = new ArrayList<>(), caseTypes = new ArrayList<>(),
            caseCategories = new ArrayList<>(), judicatures = new ArrayList<>(), positions = new ArrayList<>(),
            projectGroups = new ArrayList<>(), projectTypes = new ArrayList<>(), projectCategories = new ArrayList<>(),
            documentCategories = new ArrayList<>(), expenseTypes = new ArrayList<>(), paidBy = new ArrayList<>();
    List<Client> clients = new ArrayList<>();
    List<Matter> matters = new ArrayList<>();
    List<Case> cases = new ArrayList<>();
    List<Project> projects = new ArrayList<>();
    List<TimeSheet> timeSheets = new ArrayList<>();
    List<ToDo> toDos = new ArrayList<>();

    // ---- state ------------------------------------------------------------------------------------------
    transient Path files;
    transient LocalDate today;
    transient List<Expense> expenses = new ArrayList<>();
    /** Stored files: key(resource, id, file name) -> bytes. */
    transient Map<String, byte[]> attachments = new HashMap<>();
    /** Uploads to the file server, by tenant/folder/file name, until TempFileUpload takes them. */
    transient Map<String, byte[]> temp = new HashMap<>();
    /** Uploads taken by TempFileUpload, by resource/folder/file name, until a report, expense or recording claims them. */
    transient Map<String, byte[]> moved = new HashMap<>();
    /** Download links handed out: "<token>/<file name>" -> bytes, served without authorization. */
    transient Map<String, byte[]> published = new HashMap<>();
    transient Map<Integer, Attendance> attendance = new HashMap<>();

    static Store load(Path dataPath) throws IOException {
        Store store;
        try (Reader in = Files.newBufferedReader(dataPath, UTF_8)) {
            store = new Gson().fromJson(in, Store.class);
        }
        store.files = dataPath.toAbsolutePath().getParent().resolve("files");
        store.today = LocalDate.now();
        for (Case c : store.cases) {
            for (Event e : c.events) {
                e.at = store.today.plusDays(e.day).atTime(LocalTime.parse(e.time));
                for (String file : e.files) {
                    store.attachments.put(key(e.resource, e.id, file), Files.readAllBytes(store.files.resolve(file)));
                }
            }
        }
        for (TimeSheet t : store.timeSheets) {
            t.at = store.today.plusDays(t.day).atTime(9, 0);
        }
        for (ToDo t : store.toDos) {
            for (String file : t.files) {
                store.attachments.put(key("ToDo", t.id, file), Files.readAllBytes(store.files.resolve(file)));
            }
        }
        return store;
    }

    static String key(String resource, int id, String fileName) {
        return resource + "/" + id + "/" + fileName;
    }

    static <T extends Row> T byId(Collection<T> rows, int id) {
        return rows.stream().filter(r -> r.id == id).findFirst().orElse(null);
    }

    static int nextId(Stream<? extends Row> rows) {
        return rows.mapToInt(r -> r.id).max().orElse(0) + 1;
    }

    /** The [English, Arabic] name of a master row; blank names for an unknown id. */
    static String[] name(List<Master> rows, int id) {
        Master m = byId(rows, id);
        return m == null ? NONE : m.name;
    }

    User user(int id) {
        return users.stream().filter(u -> u.userID == id).findFirst().orElse(null);
    }

    String[] userName(int id) {
        User u = user(id);
        return u == null ? NONE : u.name();
    }

    Client client(int id) {
        return byId(clients, id);
    }

    Matter matter(int id) {
        return byId(matters, id);
    }

    Case caseById(int id) {
        return byId(cases, id);
    }

    Project project(int id) {
        return byId(projects, id);
    }

    /** The client of a matter (an empty client for a dangling id, so names read as blank). */
    Client clientOf(Matter m) {
        Client c = m == null ? null : client(m.client);
        return c == null ? new Client() : c;
    }

    /** "<no>/<year>", how the app shows a case number. */
    static String caseNo(Case c) {
        return c.no + "/" + c.year;
    }

    int nextEventId() {
        return nextId(Stream.concat(cases.stream().flatMap(c -> c.events.stream()), projects.stream().flatMap(p -> p.events.stream())));
    }
}
