/*
 * Maps prizes between the domain Prize model and a Room table named "prizes", copying each field
 * one to one. The stored form differs from the domain model only in the expiration date, which is
 * kept as a Long of epoch milliseconds instead of a Date. Conversion runs through the two
 * companion functions: fromPrize before writing and toPrize after reading.
 */
package com.nordatro.data.sources.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.nordatro.domain.prize.entities.Prize
import java.util.Date

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. The
 * ColumnInfo names set the stored column names, so renaming a property alone leaves the table
 * schema unchanged.
 */
@Entity(tableName = "prizes")
data class PrizeRoomEntity(
    @ColumnInfo(name = "brand")
    val brand: String = "",
    @ColumnInfo(name = "order")
    val order: String = "00",
    @ColumnInfo(name = "counter")
    val counter: Int = -1,
    @ColumnInfo(name = "date_of_expiration")
    val dateofExpiration: Long = 0L,
    @ColumnInfo(name = "golden_step_goal")
    val goldenStepGoal: Int = -1,
    @ColumnInfo(name = "prize_stock_number")
    val prizeStockNumber: Int = -1,
    @ColumnInfo(name = "product_description")
    val productDescription: String = "",
    @ColumnInfo(name = "product_image")
    val productImage: String = "",
    @ColumnInfo(name = "product_name")
    val productName: String = "",
    @ColumnInfo(name = "website")
    val website: String = "",
    @ColumnInfo(name = "website_counter")
    val websiteCounter: Int = -1,
    @ColumnInfo(name = "maxAvailable")
    val maxAvailable: Int = -1,
    @ColumnInfo(name = "commercials")
    val commercials: List<String> = emptyList(),
    @ColumnInfo(name = "id")
    @PrimaryKey var id: String = ""
) {
    companion object {

        /**
         * Converts the expiration Date through Date.time; for example, a Date of 1000 ms becomes
         * 1000L. Any field added to Prize must be copied here and in toPrize, or it is lost on
         * save or load.
         */
        fun fromPrize(prize: Prize): PrizeRoomEntity = PrizeRoomEntity(
            brand = prize.brand,
            order = prize.order,
            counter = prize.counter,
            dateofExpiration = prize.dateofExpiration.time,
            goldenStepGoal = prize.goldenStepGoal,
            prizeStockNumber = prize.prizeStockNumber,
            productDescription = prize.productDescription,
            productImage = prize.productImage,
            productName = prize.productName,
            website = prize.website,
            websiteCounter = prize.websiteCounter,
            maxAvailable = prize.maxAvailable,
            commercials = prize.commercials,
            id = prize.id
        )

        /**
         * Wraps the stored milliseconds back in a Date, so a round trip keeps millisecond
         * precision.
         */
        fun toPrize(prize: PrizeRoomEntity): Prize = Prize(
            brand = prize.brand,
            order = prize.order,
            counter = prize.counter,
            dateofExpiration = Date(prize.dateofExpiration),
            goldenStepGoal = prize.goldenStepGoal,
            prizeStockNumber = prize.prizeStockNumber,
            productDescription = prize.productDescription,
            productImage = prize.productImage,
            productName = prize.productName,
            website = prize.website,
            websiteCounter = prize.websiteCounter,
            maxAvailable = prize.maxAvailable,
            commercials = prize.commercials,
            id = prize.id
        )
    }
}
