package unnamed;

/* The last location fix a location holder kept, with its time (AppCompat's TwilightManager state). */
public final class LocationStore {
    public boolean isNight;
    public long yesterdaySunset;
    public long todaySunrise;
    public long todaySunset;
    public long tomorrowSunrise;
    public long nextUpdate;
}
