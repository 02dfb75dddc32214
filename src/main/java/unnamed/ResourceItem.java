package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Value type over ten fields; equals and hashCode both cover every field, so adding a field means
 * updating both.
 */
public final class ResourceItem {
    public final String id;
    public final String file;
    public final String sha256;
    public final String format;
    public final String role;
    public final String previewCategoryId;
    public final ArrayList categoryIds;
    public final LinkedHashMap names;
    public final String defaultLocale;
    public final String thumbnailId;

    /**
     * The list and map are stored as passed, so later changes to them change this item's equality
     * and hash.
     */
    public ResourceItem(String id, String file, String sha256, String format, String role, String previewCategoryId,
            ArrayList categoryIds, LinkedHashMap names, String defaultLocale, String thumbnailId) {
        this.id = id;
        this.file = file;
        this.sha256 = sha256;
        this.format = format;
        this.role = role;
        this.previewCategoryId = previewCategoryId;
        this.categoryIds = categoryIds;
        this.names = names;
        this.defaultLocale = defaultLocale;
        this.thumbnailId = thumbnailId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceItem)) {
            return false;
        }
        ResourceItem resourceItem = (ResourceItem) obj;
        // Every field but thumbnailId calls equals directly and throws NullPointerException when
        // this item's field is null.
        if (this.id.equals(resourceItem.id) && this.file.equals(resourceItem.file) && this.sha256.equals(resourceItem.sha256) && this.format.equals(resourceItem.format) && this.role.equals(resourceItem.role) && this.previewCategoryId.equals(resourceItem.previewCategoryId) && this.categoryIds.equals(resourceItem.categoryIds) && this.names.equals(resourceItem.names) && this.defaultLocale.equals(resourceItem.defaultLocale) && ObjectUtils.i(this.thumbnailId, resourceItem.thumbnailId)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int hash = StringFormatter.i(this.defaultLocale, (this.names.hashCode() + ((this.categoryIds.hashCode() + StringFormatter.i(this.previewCategoryId, StringFormatter.i(this.role, StringFormatter.i(this.format, StringFormatter.i(this.sha256, StringFormatter.i(this.file, this.id.hashCode() * 31, 31), 31), 31), 31)) * 31)) * 31), 31);
        String str = this.thumbnailId;
        // A null thumbnailId adds 0, which keeps equal items with no thumbnail hashing alike.
        return hash + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder builder = IllegalStateFactory.n("ResourceItem(id=", this.id, ", file=", this.file, ", sha256=");
        StringFormatter.w(builder, this.sha256, ", format=", this.format, ", role=");
        StringFormatter.w(builder, this.role, ", previewCategoryId=", this.previewCategoryId, ", categoryIds=");
        builder.append(this.categoryIds);
        builder.append(", names=");
        builder.append(this.names);
        builder.append(", defaultLocale=");
        builder.append(this.defaultLocale);
        builder.append(", thumbnailId=");
        builder.append(this.thumbnailId);
        builder.append(")");
        return builder.toString();
    }
}
