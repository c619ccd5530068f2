/* Stand-in server: helpers for the wire format the app expects (its JSON shapes, query filters, paging, dates). */
package com.dordenex.casengine.stub;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Wire {
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter QUERY_DATE = DateTimeFormatter.ofPattern("M/d/yyyy");

    private Wire() {
    }

    /**
     * One of the app's data classes as a JSON object: every key it declares is sent, in its order. Keys are
     * "name" (String, default ""), "name:i" (Int, 0), "name:d" (Double, 0.0), "name:b" (Boolean, false),
     * "name:l" (list, []) or "name:n" (default null).
     */
    static final class Shape {
        private final Map<String, Object> defaults = new LinkedHashMap<>();

        Shape(String keys) {
            for (String key : keys.trim().split("\\s+")) {
                String[] k = key.split(":");
                defaults.put(k[0], switch (k.length == 1 ? "s" : k[1]) {
                    case "i" -> 0;
                    case "d" -> 0.0;
                    case "b" -> false;
                    case "l" -> List.of();
                    case "n" -> null;
                    default -> "";
                });
            }
        }

        /** The object with the given keys and values; a key the class does not declare is a bug here. */
        Map<String, Object> of(Object... keysAndValues) {
            Map<String, Object> map = new LinkedHashMap<>(defaults);
            for (int i = 0; i < keysAndValues.length; i += 2) {
                if (!defaults.containsKey((String) keysAndValues[i])) {
                    throw new IllegalArgumentException("Undeclared key " + keysAndValues[i]);
                }
                map.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
            return map;
        }
    }

    /** A JSON object from alternating keys and values, in that order. */
    static Map<String, Object> json(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** CommonDataClass, the answer of the app's POST calls. */
    static Map<String, Object> result(boolean status, String message, int resultID) {
        return json("message", message, "status", status, "resultID", resultID);
    }

    static boolean blank(String value) {
        return value == null || value.isBlank() || value.trim().equals("null");
    }

    /** The ids of an "…Ids" query value (one id or a comma list); null when absent, "", "null" or 0 (no filter). */
    static Set<Integer> ids(String value) {
        Set<Integer> ids = new HashSet<>();
        for (String part : blank(value) ? new String[0] : value.split(",")) {
            try {
                if (!blank(part) && Integer.parseInt(part.trim()) != 0) {
                    ids.add(Integer.parseInt(part.trim()));
                }
            } catch (NumberFormatException e) {
                ids.add(-1);
            }
        }
        return ids.isEmpty() ? null : ids;
    }

    static boolean in(Set<Integer> filter, int id) {
        return filter == null || filter.contains(id);
    }

    /** Case-insensitive substring search over the texts; a blank key matches everything. */
    static boolean matches(String key, String... texts) {
        if (blank(key)) {
            return true;
        }
        String k = key.trim().toLowerCase(Locale.ROOT);
        for (String text : texts) {
            if (text != null && text.toLowerCase(Locale.ROOT).contains(k)) {
                return true;
            }
        }
        return false;
    }

    static int number(String value, int otherwise) {
        try {
            return blank(value) ? otherwise : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** Page `PageNo` (from 1) of `RecPerPage` rows (default 10); a page past the end is empty. */
    static <T> List<T> page(List<T> rows, StubServer.Req r) {
        int size = Math.max(1, number(r.q("RecPerPage"), 10));
        int from = (Math.max(1, number(r.q("PageNo"), 1)) - 1) * size;
        return from >= rows.size() ? List.of() : rows.subList(from, Math.min(rows.size(), from + size));
    }

    static int pages(int rows, StubServer.Req r) {
        int size = Math.max(1, number(r.q("RecPerPage"), 10));
        return (rows + size - 1) / size;
    }

    static String wire(LocalDateTime time) {
        return time == null ? "" : DATE_TIME.format(time);
    }

    static String wire(LocalDate date) {
        return date == null ? "" : DATE_TIME.format(date.atStartOfDay());
    }

    /** A body date as the app sends it (`yyyy-MM-dd'T'HH:mm:ss` with or without `.SSS'Z'`, or a bare date); null if none. */
    static LocalDateTime bodyDate(String value) {
        try {
            if (blank(value)) {
                return null;
            }
            String v = value.trim();
            return v.length() == 10 ? LocalDate.parse(v).atStartOfDay() : LocalDateTime.parse(v.substring(0, 19), DATE_TIME);
        } catch (DateTimeParseException | IndexOutOfBoundsException e) {
            return null;
        }
    }

    /** A query date, `MM/dd/yyyy` or unpadded `M/d/yyyy` (also `yyyy-MM-dd`); null when absent. */
    static LocalDate queryDate(String value) {
        if (blank(value)) {
            return null;
        }
        try {
            return value.contains("/") ? LocalDate.parse(value.trim(), QUERY_DATE) : LocalDate.parse(value.trim());
        } catch (DateTimeParseException e) {
            throw new StubServer.Fail(400, json("StatusCode", 400, "Message", "Unreadable date: " + value));
        }
    }

    /** User text inside a composite "KEY:value|KEY:value" string must not carry the separator. */
    static String part(String text) {
        return text == null ? "" : text.replace('|', '/').trim();
    }
}
