// Stands in for the press slots of Compose foundation's clickable node: DelayedEmitter records the
// interaction it emitted after the tap delay (currentPrimary for kind 0, currentSecondary for the
// other kind), so a later release or cancel can refer to it. EmittedValue is the Interaction.
package unnamed

typealias EmittedValue = Any

interface EmitterOwner {
    var currentPrimary: EmittedValue?
    var currentSecondary: EmittedValue?
}
