/*
 * Shows LevelItem entries in a RecyclerView, each drawn by a LevelView created in code, and passes
 * taps to the constructor's onClick only for items that are not locked.
 */
package com.d6.picture_puzzle.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.d6.picture_puzzle.enums.Status
import com.d6.picture_puzzle.modals.LevelItem
import com.d6.picture_puzzle.utils.onClick
import com.d6.picture_puzzle.views.LevelView

class LevelAdapter(
    private val list: List<LevelItem>,
    val onClick: (LevelItem) -> Unit
) :
    RecyclerView.Adapter<LevelAdapter.ViewHolder>() {
    inner class ViewHolder(private val view: LevelView) : RecyclerView.ViewHolder(view) {
        fun bind(item: LevelItem) {
            // Ids are zero-based, so id 0 is shown as "1" and read out as "Level 1".
            val num = (item.id + 1).toString()
            view.setNum(num)
            view.setStatus(item.status)
            view.contentDescription = "Level $num"
            // Holders are recycled, so the locked branch has to clear any listener left by an
            // unlocked item bound earlier.
            if (item.status != Status.Lock) {
                view.onClick {
                    onClick(item)
                }
            } else view.setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LevelView(parent.context)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }
}
