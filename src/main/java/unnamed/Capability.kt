package unnamed

/** What a badge model can show; DeviceRegistry decides per model and Bluetooth name. */
enum class Capability {
    IMAGE,
    VIDEO,
    TEXT,
    CAMERA,
}
