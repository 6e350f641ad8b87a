// Stand-in for MeowBottomNavigation (com.etebarian:meow-bottom-navigation, not served): a bottom bar of icon
// cells, one per added model; tapping a cell selects it and tells the click listener which model it was.
package com.etebarian.meowbottomnavigation

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

class MeowBottomNavigation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    class Model(var id: Int, var icon: Int)

    private val models = ArrayList<Model>()
    private val cells = LinearLayout(context)
    private var onClickedListener: (Model) -> Unit = {}

    init {
        addView(cells, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun add(model: Model) {
        models.add(model)
        val cell = ImageView(context)
        cell.setImageResource(model.icon)
        cell.setOnClickListener {
            show(model.id)
            onClickedListener(model)
        }
        cells.addView(cell, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setOnClickMenuListener(listener: (Model) -> Unit) {
        onClickedListener = listener
    }

    /** Marks the model with this id as the selected cell; the click listener is not told. */
    @JvmOverloads
    fun show(id: Int, enableAnimation: Boolean = true) {
        // enableAnimation is ignored and nothing animates: selection only sets each cell's
        // isSelected, with none of the library's curved indicator.
        models.forEachIndexed { index, model -> cells.getChildAt(index).isSelected = model.id == id }
    }
}
