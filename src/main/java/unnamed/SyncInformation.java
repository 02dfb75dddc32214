/*
 * Immutable snapshot of a synced device. It holds an address, an operation, a phase, a name,
 * identity strings, three confirmation flags, languages and a missing set. The mask constructor
 * builds the first record, and copy derives updated ones, keeping each field whose mask bit is
 * set. Five extra fields repeat name, model, softwareVersion, serialNumber and operation under
 * other names. equals, hashCode and toString cover only the fourteen primary fields.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class SyncInformation {
    public final String address;
    public final Long operation;
    public final SyncPhase phase;
    public final String name;
    public final String model;
    public final boolean modelReadFinished;
    public final String softwareVersion;
    public final String serialNumber;
    public final boolean platformConfirmed;
    public final boolean brandConfirmed;
    public final boolean timeConfirmed;
    public final List supportedLanguages;
    public final String confirmedLanguage;
    public final Set missing;
    // The names the main screen reads: name, model, softwareVersion, serialNumber, operation.
    public final String deviceName, modelId, firmware, hardware;
    public final Long operationId;

    public SyncInformation(
        String address,
        Long operation,
        String name,
        int mask
    ) {
        // Bits 1, 2 and 8 null the address, operation and name, and bit 4 chooses IDLE instead of
        // SYNCHRONIZING. Every other field starts null or false, except missing, which starts as
        // EmptyPermissions.INSTANCE. For example, mask 4 keeps all three arguments and sets the
        // phase to IDLE.
        this(
            (mask & 1) != 0 ? null : address,
            (mask & 2) != 0 ? null : operation,
            (mask & 4) != 0 ? SyncPhase.IDLE : SyncPhase.SYNCHRONIZING,
            (mask & 8) != 0 ? null : name,
            null,
            false,
            null,
            null,
            false,
            false,
            false,
            null,
            null,
            EmptyPermissions.INSTANCE
        );
    }

    /** No badge: every value unset and the phase IDLE. */
    public SyncInformation() {
        // Mask 15 sets bits 1, 2, 4 and 8, so the three null arguments are never read.
        this(null, null, null, 15);
    }

    /**
     * Copies the given information. Where a bit of mask is set, the original value is kept;
     * modelReadFinished becomes true unless bit 0x20 is set.
     */
    public static SyncInformation copy(
        SyncInformation information,
        SyncPhase phase,
        String model,
        String softwareVersion,
        String serialNumber,
        boolean platformConfirmed,
        boolean brandConfirmed,
        boolean timeConfirmed,
        List supportedLanguages,
        String confirmedLanguage,
        Set missing,
        int mask
    ) {
        // Address, operation and name are always taken from the original and never from arguments.
        // For example, mask 0x14 keeps the original phase and model and takes every other
        // argument, and modelReadFinished becomes true because bit 0x20 is clear. With mask 0,
        // every argument is used. The primary constructor recomputes the mirror fields, so they
        // follow the copied values.
        return new SyncInformation(
            information.address,
            information.operation,
            (mask & 4) != 0 ? information.phase : phase,
            information.name,
            (mask & 0x10) != 0 ? information.model : model,
            (mask & 0x20) != 0 ? information.modelReadFinished : true,
            (mask & 0x40) != 0 ? information.softwareVersion : softwareVersion,
            (mask & 0x80) != 0 ? information.serialNumber : serialNumber,
            (mask & 0x100) != 0 ? information.platformConfirmed : platformConfirmed,
            (mask & 0x200) != 0 ? information.brandConfirmed : brandConfirmed,
            (mask & 0x400) != 0 ? information.timeConfirmed : timeConfirmed,
            (mask & 0x800) != 0 ? information.supportedLanguages : supportedLanguages,
            (mask & 0x1000) != 0 ? information.confirmedLanguage : confirmedLanguage,
            (mask & 0x2000) != 0 ? information.missing : missing
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncInformation)) {
            return false;
        }
        SyncInformation syncInformation = (SyncInformation) obj;
        // Phase is compared by identity and every other reference field with ObjectUtils.areEqual.
        // The mirror fields are not compared, since each is always set from one of the compared
        // fields.
        return ObjectUtils.areEqual(this.address, syncInformation.address) && ObjectUtils.areEqual(this.operation, syncInformation.operation) && this.phase == syncInformation.phase && ObjectUtils.areEqual(this.name, syncInformation.name) && ObjectUtils.areEqual(this.model, syncInformation.model) && this.modelReadFinished == syncInformation.modelReadFinished && ObjectUtils.areEqual(this.softwareVersion, syncInformation.softwareVersion) && ObjectUtils.areEqual(this.serialNumber, syncInformation.serialNumber) && this.platformConfirmed == syncInformation.platformConfirmed && this.brandConfirmed == syncInformation.brandConfirmed && this.timeConfirmed == syncInformation.timeConfirmed && ObjectUtils.areEqual(this.supportedLanguages, syncInformation.supportedLanguages) && ObjectUtils.areEqual(this.confirmedLanguage, syncInformation.confirmedLanguage) && ObjectUtils.areEqual(this.missing, syncInformation.missing);
    }

    @Override
    public final int hashCode() {
        String str = this.address;
        // Each step adds a field's hash and multiplies by 31, in declaration order, with a null
        // field counting as 0.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Long l = this.operation;
        int iHashCode2 = (((iHashCode + (l == null ? 0 : l.hashCode())) * 31) + this.phase.hashCode()) * 31;
        String str2 = this.name;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.model;
        int iF = StringFormatter.mixBoolean((iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31, 31, this.modelReadFinished);
        String str4 = this.softwareVersion;
        int iHashCode4 = (iF + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.serialNumber;
        int iF2 = StringFormatter.mixBoolean(StringFormatter.mixBoolean(StringFormatter.mixBoolean((iHashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31, 31, this.platformConfirmed), 31, this.brandConfirmed), 31, this.timeConfirmed);
        List list = this.supportedLanguages;
        int iHashCode5 = (iF2 + (list == null ? 0 : list.hashCode())) * 31;
        String str6 = this.confirmedLanguage;
        // Unlike the other reference fields, missing is not null-checked here, and neither is
        // phase, whose hash is taken directly.
        return this.missing.hashCode() + ((iHashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The text starts with the label Information rather than the class name.
        StringBuilder sb = new StringBuilder("Information(address=");
        sb.append(this.address);
        sb.append(", operation=");
        sb.append(this.operation);
        sb.append(", phase=");
        sb.append(this.phase);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", modelReadFinished=");
        sb.append(this.modelReadFinished);
        sb.append(", softwareVersion=");
        StringFormatter.appendPairs(sb, this.softwareVersion, ", serialNumber=", this.serialNumber, ", platformConfirmed=");
        sb.append(this.platformConfirmed);
        sb.append(", brandConfirmed=");
        sb.append(this.brandConfirmed);
        sb.append(", timeConfirmed=");
        sb.append(this.timeConfirmed);
        sb.append(", supportedLanguages=");
        sb.append(this.supportedLanguages);
        sb.append(", confirmedLanguage=");
        sb.append(this.confirmedLanguage);
        sb.append(", missing=");
        sb.append(this.missing);
        sb.append(")");
        return sb.toString();
    }

    public SyncInformation(
        String address,
        Long operation,
        SyncPhase phase,
        String name,
        String model,
        boolean modelReadFinished,
        String softwareVersion,
        String serialNumber,
        boolean platformConfirmed,
        boolean brandConfirmed,
        boolean timeConfirmed,
        List supportedLanguages,
        String confirmedLanguage,
        Set missing
    ) {
        this.address = address;
        this.operation = operation;
        this.phase = phase;
        this.name = name;
        this.model = model;
        this.modelReadFinished = modelReadFinished;
        this.softwareVersion = softwareVersion;
        this.serialNumber = serialNumber;
        this.platformConfirmed = platformConfirmed;
        this.brandConfirmed = brandConfirmed;
        this.timeConfirmed = timeConfirmed;
        this.supportedLanguages = supportedLanguages;
        this.confirmedLanguage = confirmedLanguage;
        this.missing = missing;
        // Each mirror field is assigned from the same argument as its source, so deviceName always
        // equals name, modelId equals model, firmware equals softwareVersion, hardware equals
        // serialNumber and operationId equals operation.
        this.deviceName = name; this.modelId = model; this.firmware = softwareVersion; this.hardware = serialNumber;
        this.operationId = operation;
    }
}
