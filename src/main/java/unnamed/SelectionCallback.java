/*
 * Reacts to a selection toggle for one ConnectionRequest, acting only while that request is the
 * repository's active one and canHandle accepts it.
 */
package unnamed;

public final class SelectionCallback implements ArgCallback {
    /**
     * 0 accepts a selected request; any other value starts it, using startLeWear when the
     * connection type is LEWEAR.
     */
    public final byte kind;
    public final AppRepository owner;
    public final ConnectionRequest item;

    public SelectionCallback(AppRepository owner, ConnectionRequest item, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                // The argument is unboxed to boolean, so a null or non-Boolean value throws.
                boolean isSelected = (boolean) p1;
                AppRepository appRepository = this.owner;
                ConnectionRequest item = this.item;
                // If another request has become active, or canHandle refuses, the toggle does
                // nothing.
                if (ObjectChecks.areEqual(appRepository.activeRequest, item) && appRepository.canHandle(item)) {
                    if (isSelected) {
                        appRepository.accept(item);
                    } else {
                        appRepository.cancel(item.key);
                    }
                }
                return UnitValue.INSTANCE;
            default:
                boolean isSelected2 = (boolean) p1;
                AppRepository appRepository2 = this.owner;
                ConnectionRequest item2 = this.item;
                Object unit = UnitValue.INSTANCE;
                if (ObjectChecks.areEqual(appRepository2.activeRequest, item2) && appRepository2.canHandle(item2)) {
                    // In both kinds, a false argument cancels the request by its key.
                    if (!isSelected2) {
                        appRepository2.cancel(item2.key);
                    } else if (appRepository2.connectionType == ConnectionType.LEWEAR) {
                        appRepository2.startLeWear(item2);
                    } else {
                        appRepository2.start(item2);
                    }
                }
                return unit;
        }
    }
}
