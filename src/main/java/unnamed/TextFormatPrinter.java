/*
 * Renders an au1 object as indented text by reflection. appendMessage gathers the object's
 * declared getters, has-methods and setter names, walks the getters in name order, and hands each
 * property that should print to appendField. appendField expands lists and maps into repeated
 * entries, turns the name into snake_case, quotes and escapes strings, and escapes byte strings.
 * It nests au1 values and map entries in braces two spaces deeper and prints anything else by its
 * string form. Indentation comes from appendIndent, which copies from the shared SPACES buffer.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class TextFormatPrinter {

    // 80 spaces
    public static final char[] SPACES;

    static {
        SPACES = new char[80];
        Arrays.fill(SPACES, ' ');
    }

    /**
     * Writes indent spaces in chunks of at most 80, so an indent of 170 appends 80, then 80, then
     * 10. Zero or a negative indent appends nothing.
     */
    public static void appendIndent(int indent, StringBuilder output) {
        for (int i = indent; i > 0; i -= 80) {
            output.append(SPACES, 0, Math.min(80, i));
        }
    }

    /**
     * Starts each entry on a new line at the given indent. Each List element is printed under the
     * same name, so a list of three strings yields three lines. Each Map entry prints as a
     * key/value block under that name. An empty list or map writes nothing at all.
     */
    public static void appendField(StringBuilder output, int indent, String name, Object value) {
        String name2 = name;
        Iterator list;

        if (value instanceof List) {
            list = ((List) value).iterator();
            while (list.hasNext()) {
                appendField(output, indent, name, (Object) list.next());
            }
            return;
        }

        if (value instanceof Map) {
            list = ((Map) value).entrySet().iterator();
            while (((Iterator) list).hasNext()) {
                appendField(output, indent, name, (Object) ((Iterator) list).next());
            }
            return;
        }

        output.append('\n');
        appendIndent(indent, output);
        // camelCase field names are printed in snake_case
        if (!name.isEmpty()) {
            // For example, fooBar becomes foo_bar, Name becomes name and URLPath becomes
            // u_r_l_path. An empty name is printed unchanged.
            StringBuilder builder = new StringBuilder();
            builder.append(Character.toLowerCase(name.charAt(0)));
            for (int i = 1; i < name.length(); i++) {
                char c = name.charAt(i);
                if (Character.isUpperCase(c)) {
                    builder.append("_");
                }
                builder.append(Character.toLowerCase(c));
            }
            name2 = builder.toString();
        }

        output.append(name2);

        if (value instanceof String) {
            output.append(": \"");
            String stringValue = (String) value;

            boolean hasBackslash = false;
            boolean hasSingleQuote = false;
            boolean hasDoubleQuote = false;

            // handle escaping string and scanning chars
            for (int i = 0; i < stringValue.length(); i++) {
                char c = stringValue.charAt(i);
                // Any char below 32 or above 126 sends the whole string through
                // TextEscaper.escapeBytes on its UTF-8 bytes. The flags are then reset, so no
                // replacing is done on that escaped result.
                if (c < 32 || c > 126) {
                    // non-printable text is written as escaped UTF-8 bytes instead
                    stringValue = TextEscaper.escapeBytes(stringValue.getBytes(StandardCharsets.UTF_8));
                    hasBackslash = false;
                    hasSingleQuote = false;
                    hasDoubleQuote = false;
                    break;
                }

                if (c == ('"')) {
                    hasDoubleQuote = true;
                }
                if (c == ('\'')) {
                    hasSingleQuote = true;
                }
                if (c != ('\\')) {
                    continue;
                }

                hasBackslash = true;
            }
            // Backslashes are doubled before quotes are escaped, so the backslashes added for
            // quotes are not doubled again. For example, a"b becomes a\"b.
            if (hasBackslash) {
                stringValue = stringValue.replace("\\", "\\\\");
            }
            if (hasSingleQuote) {
                stringValue = stringValue.replace(("'"), ("\\'"));
            }
            if (hasDoubleQuote) {
                stringValue = stringValue.replace(("\""), ("\\\"") );
            }
            output.append(stringValue);
            output.append('\"');
            return;
        }


        if (value instanceof ByteString) {
            output.append(": \"");
            output.append(TextEscaper.escapeBytes(((ByteString) value).toByteArray()));
            output.append('\"');
            return;
        }

        // An au1 value opens a brace, prints its fields two spaces deeper, then closes on its own
        // line at the original indent.
        if (value instanceof au1) {
            output.append(" {");
            appendMessage((au1) value, output, indent + 2);
            output.append("\n");
            appendIndent(indent, output);
            output.append("}");
            return;
        }

        // Map entries reach this branch through the Map case above and print as a block holding
        // key and value fields.
        if (value instanceof Map.Entry) {
            output.append(" {");
            Map.Entry entry = (Map.Entry) value;
            appendField(output, indent + 2, "key", entry.getKey());
            appendField(output, indent + 2, "value", entry.getValue());
            output.append("\n");
            appendIndent(indent, output);
            output.append("}");
            return;
        }

        // Numbers, booleans, enums and any other type go through StringBuilder.append. A null
        // value reaches this line too and prints as null.
        output.append(": ");
        output.append(value);
    }

    /**
     * Only methods declared on msg's own class are looked at, not inherited ones, and names
     * shorter than three characters are skipped. Setter names are kept only as a set. Public
     * no-argument has- and get-methods are kept by name, and the TreeMap makes getters print in
     * alphabetical order.
     */
    public static void appendMessage(au1 msg, final StringBuilder sb, final int indent) {

        final HashSet<String> setters = new HashSet<String>();
        final HashMap<String, Method> hasMethodMap = new HashMap<String, Method>();
        final TreeMap<String, Method> getMethodMap = new TreeMap<String, Method>();

        for (final Method method : msg.getClass().getDeclaredMethods()) {
            if (Modifier.isStatic(method.getModifiers())) continue;
            if (method.getName().length() < 3) continue;
            if (method.getName().startsWith("set")) {
                setters.add(method.getName());
            } else {
                if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hasMethodMap.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        getMethodMap.put(method.getName(), method);
                    }
                }
            }
        }

        Object value;
        for (Map.Entry<String, Method> getEntry : getMethodMap.entrySet()) {


            // For example, getTagsList gives TagsList.
            String lastSegment = getEntry.getKey().substring(3); // get Key Name

            // A getter whose return type is exactly java.util.List and whose name ends in List,
            // but not OrBuilderList, prints its elements under the name without List. For example,
            // getTagsList prints as tags entries, with no setter or has-check needed. A bare
            // getList is excluded.
            if (lastSegment.endsWith("List") && !lastSegment.endsWith("OrBuilderList") && !lastSegment.equals("List")) {

                Method listMethod = getEntry.getValue();
                if (listMethod != null && listMethod.getReturnType().equals(List.class)) {
                    final String pathKey = lastSegment.substring(0, lastSegment.length() - 4);
                    final Object value2;
                    value = value2 = au1.d(listMethod, msg);
                    appendField(sb, indent, pathKey, value2);

                    continue;
                }
            }

            // A Map getter prints only when it is public and not @Deprecated; for example,
            // getPropsMap prints as props. A Map getter that fails these checks falls through to
            // the setter rule below.
            if (lastSegment.endsWith("Map") && !lastSegment.equals("Map")) {

                Method mapMethod = getEntry.getValue();

                if (mapMethod != null && mapMethod.getReturnType().equals(Map.class)) {
                    if (!mapMethod.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(mapMethod.getModifiers())) {
                        final String pathKey2 = lastSegment.substring(0, lastSegment.length() - 3);
                        final Object value3;
                        value = value3 = au1.d(mapMethod, msg);
                        appendField(sb, indent, pathKey2, value3);

                        continue;
                    }
                }
            }

            // Any other getter prints only when a matching setter exists. A Bytes getter such as
            // getNameBytes is skipped when getName also exists, so only getName's value is
            // printed.
            if (setters.contains("set" + lastSegment)) {
                if (!lastSegment.endsWith("Bytes") || !getMethodMap.containsKey("get" + lastSegment.substring(0, lastSegment.length() - 5))) {

                    Method getMethod = getEntry.getValue();
                    Method hasMethod = hasMethodMap.get("has" + lastSegment);

                    if (getMethod != null) {
                        value = au1.d(getMethod, msg);
                        boolean emit;
                        if (hasMethod == null) {
                            // without a has-method, only values other than the default are printed
                            boolean isDefault;
                            if (value instanceof Boolean) {
                                isDefault = !(Boolean) value;
                            } else if (value instanceof Integer) {
                                isDefault = (Integer) value == 0;
                            } else if (value instanceof Float) {
                                // Raw bits are compared, so -0.0 and NaN count as set and only
                                // +0.0 counts as the default. The Double check works the same way.
                                isDefault = Float.floatToRawIntBits((Float) value) == 0;
                            } else if (value instanceof Double) {
                                isDefault = Double.doubleToRawLongBits((Double) value) == 0L;
                            } else if (value instanceof String) {
                                isDefault = value.equals("");
                            } else if (value instanceof ByteString) {
                                isDefault = value.equals(ByteString.EMPTY);
                            } else if (value instanceof o1) {
                                // An o1 value is compared by identity with the result of its own
                                // b(6).
                                isDefault = value == ((au1) value).b(6);
                            } else {
                                // An enum counts as default only at ordinal 0. Any type not
                                // matched above counts as set.
                                isDefault = value instanceof Enum && ((Enum<?>) value).ordinal() == 0;
                            }
                            emit = !isDefault;
                        } else {
                            // With a has-method, its boolean result alone decides, so a set field
                            // equal to its default still prints.
                            emit = (Boolean) au1.d(hasMethod, msg);
                        }
                        if (emit) {
                            appendField(sb, indent, lastSegment, value);
                        }
                    }
                }
            }
        }

        // unknown fields are printed under their field number
        final UnknownFieldSet unknownFields = msg.unknownFields;

        if (unknownFields != null) {
            int count = unknownFields.count;
            int i = 0;
            while (i < count) {
                // Shifting each tag right by three drops its low three bits, so tag 26 prints
                // under the name 3. The value then goes through appendField like any other, and
                // the numeric name passes the snake_case step unchanged.
                appendField(sb, indent, String.valueOf(unknownFields.tags[i] >>> 3), unknownFields.values[i]);
                ++i;
            }
        }
    }
}
