/*
 * Stores one category per row in category_entity, keyed by filter, with every column kept as a
 * String. Companion copies the six fields between this row and the domain Category in the same
 * order both ways, and the static methods delegate to it. Fields are final and set only by the
 * constructor.
 */
package com.nordatro.data.sources.room.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.Ignore;
import androidx.annotation.NonNull;

import com.nordatro.domain.prize.entities.Category;

@Entity(tableName = "category_entity")
public final class CategoryRoomEntity {
    public static final Companion Companion = new Companion();
    @ColumnInfo(name = "name")
    private final String name;
    @ColumnInfo(name = "image")
    private final String image;
    /**
     * Two categories with the same filter share one key, so the second collides with the first;
     * what happens then depends on the DAO's conflict strategy.
     */
    @PrimaryKey()
    @NonNull
    @ColumnInfo(name = "filter")
    private final String filter;
    @ColumnInfo(name = "description")
    private final String description;
    /**
     * Order is text, so any SQL sorting on this column compares strings: "10" sorts before "9".
     */
    @ColumnInfo(name = "order")
    private final String order;
    @ColumnInfo(name = "parentID")
    private final String parentID;

    @Ignore
    public CategoryRoomEntity() {
        this("", "", "", "", "99", "root");
    }

    public CategoryRoomEntity(String name, String image, String filter, String description, String order,
            String parentID) {
        this.name = name;
        this.image = image;
        this.filter = filter;
        this.description = description;
        this.order = order;
        this.parentID = parentID;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Adding a column means updating both conversions and the constructor argument order.
         */
        public final CategoryRoomEntity fromCategory(Category category) {
            return new CategoryRoomEntity(category.getName(), category.getImage(), category.getFilter(),
                    category.getDescription(), category.getOrder(), category.getParentID());
        }

        public final Category toCategory(CategoryRoomEntity category) {
            return new Category(category.getName(), category.getImage(), category.getFilter(),
                    category.getDescription(), category.getOrder(), category.getParentID());
        }
    }

    /** Companion.fromCategory, callable from Kotlin as a static. */
    public static CategoryRoomEntity fromCategory(Category category) {
        return Companion.fromCategory(category);
    }

    /** Companion.toCategory, callable from Kotlin as a static. */
    public static Category toCategory(CategoryRoomEntity category) {
        return Companion.toCategory(category);
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getFilter() {
        return this.filter;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOrder() {
        return this.order;
    }

    public final String getParentID() {
        return this.parentID;
    }
}
