package unnamed;

/*
 * Stand-in for the camera library's session configuration result: status 0 is success, any other
 * value is the failure a configurator reports.
 */
public final class ConfigureResult {
    public final int status;

    public ConfigureResult(int status) {
        this.status = status;
    }

    public boolean isSuccess() {
        return status == 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ConfigureResult && ((ConfigureResult) o).status == status;
    }

    @Override
    public int hashCode() {
        return status;
    }

    @Override
    public String toString() {
        return "ConfigureResult(status=" + status + ")";
    }
}
