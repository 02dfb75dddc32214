package unnamed

/** The demand reasons under the name KeyguardWaitTask uses; see FirmwareType. */
typealias AppState = FirmwareType
