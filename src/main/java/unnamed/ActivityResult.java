package unnamed;

import android.content.Intent;

/** What a started activity answered: its result code and data intent. */
public final class ActivityResult {
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ActivityResult(resultCode=" + resultCode + ", data=" + data + ")";
    }
}
