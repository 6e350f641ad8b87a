/*
 * Default Turkish content for a ranking FAQ: a title and question-to-answer pairs, so a
 * no-argument constructor gives ready text.
 */
package com.nordatro.domain.user.entities

data class PlacementFAQ(
    val title: String = "Biriktirdiğin Altın Adımlarla rakiplerinin önüne geç, Altın Adım hediyeni yakala!",
    val data: List<Map<String, String>> = listOf(
        mapOf(
            "Sıralama ne zaman yenilenir?" to "Sıralama her ayın 1'inde yenilenir.",
            "Sıralamada ilk 10’a girince ne olur?" to "Her ay ilk 10’a giren kişilere sürpriz miktarda Altın Adım hediye edilir.",
            "Sıralamadaki Altın Adımları ne yaparak biriktirebilirim?" to "Altın Adımları biriktirmek için yürüyüş yaparak adım seviyelerini tamamlayabilir ve videoları izleyebilirsin. Yaptığın harcamalar sıralamadaki yerini etkilemeyecektir. Altın Adımlarını harcamaya devam edebilirsin."
        )
    )
)
