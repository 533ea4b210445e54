// Part of the media store stand-in (the device's media store cannot be had under Robolectric):
// reads a query's selection and tests rows against it.
package ralretia.stubs.mediastore;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * expr := and (OR and)*; and := term (AND term)*; term := '(' expr ')' | column op value, where op is
 * one of = == != <> < <= > >= and value is a number, a 'quoted string' or ? (taken from the args in order).
 */
final class Selection {

    private static final Pattern TOKEN = Pattern.compile(
        "\\s*(?:('(?:[^']|'')*')|(-?\\d+(?:\\.\\d+)?)|([A-Za-z_][A-Za-z0-9_]*)|(==|!=|<>|<=|>=|=|<|>|\\(|\\)|\\?))");

    interface Test {
        boolean matches(MediaStoreStandIn.Row row);
    }

    private final List<String> tokens;
    private final String[] args;
    private int position;
    private int nextArg;

    private Selection(List<String> tokens, String[] args) {
        this.tokens = tokens;
        this.args = args;
    }

    static Test parse(String selection, String[] args) {
        if (selection == null || selection.trim().isEmpty()) {
            return row -> true;
        }
        List<String> tokens = new ArrayList<>();
        Matcher m = TOKEN.matcher(selection);
        int end = 0;
        while (m.lookingAt()) {
            tokens.add(m.group().trim());
            end = m.end();
            m.region(end, selection.length());
        }
        if (!selection.substring(end).trim().isEmpty()) {
            throw error(selection);
        }
        Selection parser = new Selection(tokens, args);
        Test test = parser.or();
        if (parser.position != tokens.size()) {
            throw error(selection);
        }
        return test;
    }

    private static IllegalArgumentException error(String selection) {
        return new IllegalArgumentException("selection not understood: " + selection);
    }

    private Test or() {
        Test left = and();
        while (accept("OR")) {
            Test a = left;
            Test b = and();
            left = row -> a.matches(row) || b.matches(row);
        }
        return left;
    }

    private Test and() {
        Test left = term();
        while (accept("AND")) {
            Test a = left;
            Test b = term();
            left = row -> a.matches(row) && b.matches(row);
        }
        return left;
    }

    private Test term() {
        if (accept("(")) {
            Test inner = or();
            expect(")");
            return inner;
        }
        String column = next();
        MediaStoreStandIn.checkColumn(column);
        String op = next();
        if (!op.matches("==|!=|<>|<=|>=|=|<|>")) {
            throw new IllegalArgumentException("not an operator: " + op);
        }
        Object value = literal(next());
        return row -> {
            Object actual = row.value(column);
            if (actual == null || value == null) {
                return false;
            }
            int c = actual instanceof Long && value instanceof String
                ? compareNumberToText((Long) actual, (String) value)
                : MediaStoreStandIn.compareValues(actual, value);
            switch (op) {
                case "=":
                case "==":
                    return c == 0;
                case "!=":
                case "<>":
                    return c != 0;
                case "<":
                    return c < 0;
                case "<=":
                    return c <= 0;
                case ">":
                    return c > 0;
                default:
                    return c >= 0;
            }
        };
    }

    /** A ? arg is text; against a numeric column it counts as the number it spells, as in SQLite. */
    private static int compareNumberToText(Long actual, String value) {
        try {
            return Long.compare(actual, Long.parseLong(value.trim()));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private Object literal(String token) {
        if (token.equals("?")) {
            if (args == null || nextArg >= args.length) {
                throw new IllegalArgumentException("too few selection args");
            }
            return args[nextArg++];
        }
        if (token.startsWith("'")) {
            return token.substring(1, token.length() - 1).replace("''", "'");
        }
        // The tokenizer lets decimals such as 1.5 through, but only whole numbers become values
        // here, so a decimal literal throws, where SQLite accepts real numbers.
        if (token.matches("-?\\d+")) {
            return Long.valueOf(token);
        }
        throw new IllegalArgumentException("not a value: " + token);
    }

    private boolean accept(String token) {
        if (position < tokens.size() && tokens.get(position).toUpperCase(Locale.ROOT).equals(token)) {
            position++;
            return true;
        }
        return false;
    }

    private void expect(String token) {
        if (!accept(token)) {
            throw new IllegalArgumentException("expected " + token + " in selection");
        }
    }

    private String next() {
        if (position >= tokens.size()) {
            throw new IllegalArgumentException("selection ends too early");
        }
        return tokens.get(position++);
    }
}
