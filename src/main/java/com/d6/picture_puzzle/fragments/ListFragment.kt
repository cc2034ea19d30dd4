/*
 * Shows all levels in a grid list and opens the game for a tapped level. The binding is inflated
 * once in onCreate and its root is returned as the view. onViewCreated builds one locked item per
 * level, sets each status from saved progress, attaches the adapter and then scrolls to the first
 * playable level. Tapping an item passes its id to MainActivity.openGameFragment.
 */
package com.d6.picture_puzzle.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.d6.picture_puzzle.LevelRepo
import com.d6.picture_puzzle.MainActivity
import com.d6.picture_puzzle.Preferences
import com.d6.picture_puzzle.adapters.LevelAdapter
import com.d6.picture_puzzle.databinding.FragmentListBinding
import com.d6.picture_puzzle.enums.Status
import com.d6.picture_puzzle.modals.LevelItem

class ListFragment : Fragment() {
    private lateinit var binding: FragmentListBinding

    companion object {
        @JvmStatic
        fun newInstance() = ListFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentListBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = List(LevelRepo.getLevelsCount()) { i ->
            LevelItem(i, Status.Lock)
        }
        // Statuses must be set before the search for the first Unlock item below, or that search
        // would find nothing.
        updateLevels(list)
        val adapter = LevelAdapter(list) { item ->
            val activity = requireActivity() as MainActivity
            activity.openGameFragment(item.id)
        }
        binding.recyclerView.adapter = adapter
        val currentLevel = list.indexOfFirst {
            it.status == Status.Unlock
        }
        val layoutManager = (binding.recyclerView.layoutManager as GridLayoutManager)
        // The first Unlock item is the earliest unfinished level, because updateLevels unlocks
        // levels in index order.
        layoutManager.scrollToPosition(currentLevel)
    }

    /**
     * Marks finished levels Done and all others Lock, then unlocks the first five unfinished
     * levels in index order. For example, with levels 0 and 2 done, levels 1, 3, 4, 5 and 6 become
     * Unlock and the loop returns at level 7.
     */
    private fun updateLevels(list: List<LevelItem>) {
        for (i in list.indices) {
            val item = list[i]
            val done = Preferences.isLevelDone(i)
            item.status = if (done) Status.Done else Status.Lock
        }
        var count = 0
        for (i in list.indices) {
            if (list[i].status != Status.Done && count < 5) {
                list[i].status = Status.Unlock
                ++count
            } else if (count >= 5) {
                return
            }
        }
    }
}
