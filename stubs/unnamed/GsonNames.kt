package unnamed

import java.io.StringWriter

/*
 * Kotlin callers' names for the served Gson (com.google.gson): Gson and JsonIOException are the
 * served classes; formattingStyle is the formatting a writer made by that Gson takes, read from
 * Gson.newJsonWriter (the served Gson keeps its own field package-private).
 */
typealias Gson = com.google.gson.Gson
typealias JsonIOException = com.google.gson.JsonIOException

val com.google.gson.Gson.formattingStyle: com.google.gson.FormattingStyle
    get() = newJsonWriter(StringWriter()).formattingStyle
