package unnamed;

/*
 * Stands in for the media library's H265ProfileTierLevel: the general profile space, tier,
 * profile, compatibility flags, the six constraint bytes and the level of an H.265 stream.
 */
public final class ProfileInfo {
    public final int profileSpace;
    public final boolean tierFlag;
    public final int profileIdc;
    public final int compatFlags;
    public final int[] constraintFlags;
    public final int levelIdc;

    public ProfileInfo(int profileSpace, boolean tierFlag, int profileIdc, int compatFlags, int[] constraintFlags, int levelIdc) {
        this.profileSpace = profileSpace;
        this.tierFlag = tierFlag;
        this.profileIdc = profileIdc;
        this.compatFlags = compatFlags;
        this.constraintFlags = constraintFlags;
        this.levelIdc = levelIdc;
    }
}
