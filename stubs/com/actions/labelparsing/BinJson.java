package com.actions.labelparsing;

/**
 * Stand-in for BinJson of the Actions label-parsing SDK (com.actions.labelparsing): the label of
 * a firmware file as it is turned into JSON (by Gson, field by field): the file's 8-byte tag, the
 * header value, the label's length, and the label's version code and board name.
 */
public class BinJson {
    public final String payload;
    public final long headerValue;
    public final long labelLength;
    public final String versionCode;
    public final String boardName;

    public BinJson(String payload, long headerValue, long labelLength, String versionCode, String boardName) {
        this.payload = payload;
        this.headerValue = headerValue;
        this.labelLength = labelLength;
        this.versionCode = versionCode;
        this.boardName = boardName;
    }
}
