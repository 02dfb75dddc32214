/*
 * Scores one audio track against the selection parameters, the device's system locales and the
 * renderer's support bits, and fixes every criterion in a final field during construction. a()
 * returns the eligibility level. b() decides whether another candidate matches closely enough to
 * be paired with this one. compareTo ranks two candidates by chaining the stored fields. No field
 * changes after the constructor, so comparing the same candidates again gives the same result.
 */
package unnamed;

import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Objects;

public final class AudioFormatCandidate extends sx0 implements Comparable {
    public final ParametersBuilderImpl selectionParams;
    public final String normalizedLabel;

    public final boolean formatSupported;
    public final int languageIndex;
    public final int languageScore;
    public final int flagScore;
    public final int labelScore;
    public final boolean hasDefaultFlag;
    public final boolean isForcedTrack;
    public final int sampleRate;
    public final int channelCount;
    public final int bitrate;
    public final boolean isWithinLimits;
    public final int localeIndex;
    public final int localeScore;
    public final int mimeIndex;
    public final boolean isAudioDescription;
    public final boolean isHearingImpaired;
    public final boolean isImmersive;
    /**
     * 0 when the track fails the support or limit checks, 2 when it also passes the stricter
     * second check, otherwise 1.
     */
    public final byte selectionEligibility;
    /**
     * Set to false in the constructor and final, so b() always requires matching MIME types.
     */
    public final boolean allowAnyMimeType;

    public AudioFormatCandidate(int rendererIndex, o45 trackGroup, int trackIndex, ParametersBuilderImpl params, int formatSupport, boolean allowAdaptiveSelections, FormatSupportCheck overrideFrameRateLimitOverride, int trackSelectionOverrideDisabledFlags) {
        super(rendererIndex, trackGroup, trackIndex);
        this.selectionParams = params;
        boolean z = params.allowAudioNonSeamlessAdaptiveness;
        a54 languageMatches = params.preferredAudioMimeTypes;
        a54 localeList = params.preferredAudioLanguages;
        byte b = 0;
        // Bit mask tested against formatSupport in the level-2 check: 24 accepts either bit 8 or
        // bit 16, while 16 accepts only bit 16.
        int ffs = z ? 24 : 16;
        boolean allowMatchesDefaultLanguage = false;
        this.allowAnyMimeType = false;
        this.normalizedLabel = ux0.h(format.language);
        this.formatSupported = yu.l(formatSupport, false);
        int localeMatchScore = 0;
        int localeMatchIndex = Integer.MAX_VALUE;
        // Takes the first entry of localeList with a positive score, so for ["fr", "en"] and an
        // English track the index is 1. With no match the index stays Integer.MAX_VALUE and the
        // score stays 0.
        for (int i = 0; i < localeList.size(); i++) {
            int score = ux0.g(format, (String) localeList.get(i), false);
            if (score > 0) {
                localeMatchScore = score;
                localeMatchIndex = i;
                break;
            }
        }
        this.languageIndex = localeMatchIndex;
        this.languageScore = localeMatchScore;
        int selectionFlags = format.flags;
        // the condition can never hold, so this is always 0
        this.flagScore = (selectionFlags != 0 && selectionFlags == 0) ? Integer.MAX_VALUE : 0;
        this.labelScore = ux0.f(format, params.preferredAudioRoleFlags);
        // allowMatchesDefaultLanguage is still false here, so this is true exactly when the flags
        // are 0 or have bit 1 set.
        this.hasDefaultFlag = (selectionFlags == 0 || (selectionFlags & 1) != 0) ? true : allowMatchesDefaultLanguage;
        this.isForcedTrack = (format.roleFlags & 1) != 0;
        String str = format.sampleMimeType;
        // A null MIME type is switched on as the empty string, which matches no case and avoids a
        // NullPointerException from switching on null.
        switch (str != null ? str : "") {
            case "audio/eac3-joc":
            case "audio/ac4":
            case "audio/iamf":
                allowMatchesDefaultLanguage = true;
                break;
        }
        this.isImmersive = allowMatchesDefaultLanguage;
        this.sampleRate = format.channelCount;
        this.channelCount = format.sampleRate;
        int formatBitrate = format.bitrate;
        this.bitrate = formatBitrate;
        // A bitrate or count of -1 skips that limit, and the override check must also accept the
        // format.
        this.isWithinLimits = (formatBitrate == -1 || formatBitrate <= params.maxAudioBitrate) && (this.sampleRate == -1 || this.sampleRate <= params.maxAudioChannelCount) && overrideFrameRateLimitOverride.apply(format);
        // Splitting with limit -1 keeps trailing empty tags, and each tag is normalized by zb5.K
        // before matching.
        String[] systemLanguageTags = Resources.getSystem().getConfiguration().getLocales().toLanguageTags().split(",", -1);
        for (int i = 0; i < systemLanguageTags.length; i++) {
            systemLanguageTags[i] = zb5.K(systemLanguageTags[i]);
        }
        int systemLanguageScore = 0;
        int systemLanguageIndex = Integer.MAX_VALUE;
        for (int i = 0; i < systemLanguageTags.length; i++) {
            int score = ux0.g(format, systemLanguageTags[i], false);
            if (score > 0) {
                systemLanguageScore = score;
                systemLanguageIndex = i;
                break;
            }
        }
        this.localeIndex = systemLanguageIndex;
        this.localeScore = systemLanguageScore;
        // Exact match against the ordered list languageMatches. A null MIME type never matches and
        // leaves Integer.MAX_VALUE.
        int mimeTypeMatchIndex = Integer.MAX_VALUE;
        for (int i = 0; i < languageMatches.size(); i++) {
            String mimeType = format.sampleMimeType;
            if (mimeType != null && mimeType.equals(languageMatches.get(i))) {
                mimeTypeMatchIndex = i;
                break;
            }
        }
        this.mimeIndex = mimeTypeMatchIndex;
        // Mask 384 covers bits 128 and 256, and the result is true only when 128 is set and 256 is
        // clear: 128 gives true, 384 gives false.
        this.isAudioDescription = (formatSupport & 384) == 128;
        this.isHearingImpaired = (formatSupport & 64) == 64;
        boolean z2 = this.isWithinLimits;
        ParametersBuilderImpl params2 = this.selectionParams;
        // The level stays 0 unless the support check passes and the track is either within limits
        // or allowed to exceed them. For example, a supported, in-limit track with a known
        // bitrate, no forced lowest bitrate, the adaptive condition met and bit 16 set in
        // formatSupport gets 2. The same track with bitrate -1 gets 1.
        if (yu.l(formatSupport, params2.exceedRendererCapabilities) && (z2 || params2.exceedAudioConstraintsIfNecessary)) {
            params2.audioOffloadPreferences.getClass();
            if (yu.l(formatSupport, false) && z2 && this.format.bitrate != -1 && !params2.forceLowestBitrate && (params2.allowMultipleAdaptiveSelections || !allowAdaptiveSelections) && (formatSupport & ffs) != 0) {
                b = 2;
            } else {
                b = 1;
            }
        }
        this.selectionEligibility = (byte) b;
    }

    @Override
    public final int a() {
        return selectionEligibility;
    }

    @Override
    public final int compareTo(Object obj) {
        return c((AudioFormatCandidate) obj);
    }

    @Override
    public final boolean b(sx0 sx0Var) {
        AudioFormatCandidate audioFormatCandidate = (AudioFormatCandidate) sx0Var;
        TrackFormat otherFormat = audioFormatCandidate.format;
        this.selectionParams.getClass();
        TrackFormat ownFormat = this.format;
        int ownSampleRate = ownFormat.channelCount;
        if (ownSampleRate != -1 && ownSampleRate == otherFormat.channelCount) {
            if (!this.allowAnyMimeType) {
                String mimeType = ownFormat.sampleMimeType;
                if (mimeType == null || !TextUtils.equals(mimeType, otherFormat.sampleMimeType)) {
                    return false;
                }
            }
            int ownChannelCount = ownFormat.sampleRate;
            if (ownChannelCount != -1 && ownChannelCount == otherFormat.sampleRate && this.isAudioDescription == audioFormatCandidate.isAudioDescription && this.isHearingImpaired == audioFormatCandidate.isHearingImpaired) {
                return true;
            }
        }
        return false;
    }

    /**
     * Chains formatSupported, language index and score, flagScore, labelScore, the forced and
     * default flags, locale index and score, limits, MIME index, the description, impaired and
     * immersive flags, then the two format numbers. The int from f() on the finished chain is the
     * result.
     */
    public final int c(AudioFormatCandidate audioFormatCandidate) {
        pk3 ordering;
        boolean supported = this.formatSupported;
        boolean withinLimits = this.isWithinLimits;
        // Numeric keys use ux0.k only for a track that is both supported and within limits. Any
        // other track uses ux0.k.a() instead.
        if (withinLimits && supported) {
            ordering = ux0.k;
        } else {
            ordering = ux0.k.a();
        }
        int otherBitrate = audioFormatCandidate.bitrate;
        bi0 chain = bi0.a.d(supported, audioFormatCandidate.formatSupported);
        int ownLanguageIndex = this.languageIndex;
        int otherLanguageIndex = audioFormatCandidate.languageIndex;
        wd3 naturalOrder = wd3.Y;
        bi0 preferenceChain = chain.c(ownLanguageIndex, otherLanguageIndex, naturalOrder).a(this.languageScore, audioFormatCandidate.languageScore).a(this.flagScore, audioFormatCandidate.flagScore).c(this.labelScore, audioFormatCandidate.labelScore, naturalOrder).d(this.isForcedTrack, audioFormatCandidate.isForcedTrack).d(this.hasDefaultFlag, audioFormatCandidate.hasDefaultFlag).c(this.localeIndex, audioFormatCandidate.localeIndex, naturalOrder).a(this.localeScore, audioFormatCandidate.localeScore).d(withinLimits, audioFormatCandidate.isWithinLimits).c(this.mimeIndex, audioFormatCandidate.mimeIndex, naturalOrder);
        this.selectionParams.getClass();
        bi0 fullChain = preferenceChain.d(this.isAudioDescription, audioFormatCandidate.isAudioDescription).d(this.isHearingImpaired, audioFormatCandidate.isHearingImpaired).d(this.isImmersive, audioFormatCandidate.isImmersive).c(this.sampleRate, audioFormatCandidate.sampleRate, ordering).c(this.channelCount, audioFormatCandidate.channelCount, ordering);
        // Bitrate joins the chain only when both normalized labels are equal, including both being
        // null; otherwise it plays no part.
        if (Objects.equals(this.normalizedLabel, audioFormatCandidate.normalizedLabel)) {
            fullChain = fullChain.c(Integer.valueOf(this.bitrate), Integer.valueOf(otherBitrate), ordering);
        }
        return fullChain.f();
    }
}
