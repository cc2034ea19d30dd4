/*
 * Runs puzzle levels one after another inside a single fragment. The level index comes from saved
 * state or arguments. startLevel loads that level into the PaletteView, and the view's step and
 * end callbacks update the move count. On completion, end records progress, swaps the info panel
 * for a completion panel and may show an interstitial ad. Next advances the index and restarts, or
 * pops the back stack after the last level, while back presses go through an exit dialog.
 */
package com.d6.picture_puzzle.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.appodeal.ads.Appodeal
import com.d6.picture_puzzle.LevelRepo
import com.d6.picture_puzzle.Preferences
import com.d6.picture_puzzle.databinding.FragmentGameBinding
import com.d6.picture_puzzle.utils.borderHide
import com.d6.picture_puzzle.utils.borderShow
import com.d6.picture_puzzle.utils.onClick
import com.d6.picture_puzzle.utils.scale
import com.d6.picture_puzzle.views.PaletteView

/**
 * The same key is used for the creation arguments and for saved state.
 */
private const val ARG_ID = "id"

class GameFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(id: Int) = GameFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_ID, id)
            }
        }
    }

    private lateinit var binding: FragmentGameBinding
    /**
     * Zero-based level index, shown to the player as id + 1.
     */
    private var id: Int = 0
    private var moveCounter: Int = 0
    /**
     * Counts completions in this fragment instance to pace interstitials; it is never reset.
     */
    private var currentAdInterval: Int = 0
    private var callback: OnBackPressedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is made here, not in onCreateView, so the same view tree is returned every
        // time the view is recreated.
        binding = FragmentGameBinding.inflate(layoutInflater)
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showExitConfirmationDialog()
            }
        }
        // Tied to this fragment's lifecycle, so it intercepts back presses only while the fragment
        // is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback!!)
        (savedInstanceState ?: arguments)?.let {
            // Saved state wins over arguments, so an id advanced by Next survives recreation
            // instead of falling back to the starting level.
            id = it.getInt(ARG_ID)
        }
    }

    /**
     * Shared by the system back press and the on-screen back button; Yes pops this fragment
     * without saving the game.
     */
    private fun showExitConfirmationDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle("Are you sure you want to exit?")
            .setMessage("Your game will not be saved!")
            .setPositiveButton("Yes") { _, _ -> parentFragmentManager.popBackStack() }
            .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
            .show()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(ARG_ID, id)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The completion panel starts hidden; end() reveals it and Next hides it again.
        binding.includeLevelComplete.root.visibility = View.GONE

        binding.includeLevelInfo.backButton.onClick { showExitConfirmationDialog() }
        binding.includeLevelComplete.nextButton.onClick {
            // Incremented before the bounds check. For example, with 20 levels, finishing id 19
            // makes id 20, which is not below the count, so the fragment pops.
            id++
            if (LevelRepo.getLevelsCount() > id) {
                startLevel()
                // Reverse cross-fade: the completion panel fades out over 300 ms, then the info
                // panel fades in over 100 ms.
                binding.includeLevelComplete.root.animate().alpha(0f).setDuration(300)
                    .setStartDelay(0).withEndAction {
                        binding.includeLevelComplete.root.visibility = View.GONE
                        binding.includeLevelInfo.root.visibility = View.VISIBLE
                        binding.includeLevelInfo.root.alpha = 0f
                        binding.includeLevelInfo.root.animate().alpha(1f).setDuration(100)
                            .setStartDelay(0).start()
                    }.start()
            } else {
                parentFragmentManager.popBackStack()
            }
        }
        // While the palette reports isClick, pressing this area shows its border and releasing
        // hides it. Every touch is consumed either way.
        binding.includeLevelInfo.helpLayout.setOnTouchListener { _, event ->
            if (binding.paletteView.isClick) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        binding.paletteView.borderShow()
                        return@setOnTouchListener true
                    }

                    MotionEvent.ACTION_UP -> {
                        binding.paletteView.borderHide()
                        return@setOnTouchListener true
                    }
                }
            }
            true
        }
        binding.paletteView.callback = object : PaletteView.Callback {
            override fun step() {
                moveCounter++
                binding.includeLevelInfo.moveCounter.text = moveCounter.toString()
            }

            override fun end() {
                // Progress is stored before the animations, so it is kept even if the player
                // leaves during them.
                Preferences.setLevelDone(id)
                binding.paletteView.stopMovable()
                binding.includeLevelInfo.root.animate().alpha(0f).setDuration(300)
                    .setStartDelay(0).withEndAction {
                        binding.includeLevelInfo.root.visibility = View.GONE
                        binding.includeLevelComplete.root.visibility = View.VISIBLE
                        binding.includeLevelComplete.root.alpha = 0f
                        binding.includeLevelComplete.root.animate().alpha(1f).setDuration(100)
                            .setStartDelay(0).withEndAction {
                                // Next stays disabled until the panel has fully faded in, then
                                // pulses to 1.1 scale and back.
                                binding.includeLevelComplete.nextButton.isEnabled = true
                                binding.includeLevelComplete.nextButton.animate().scale(1.1f)
                                    .setDuration(100).setStartDelay(0).withEndAction {
                                        binding.includeLevelComplete.nextButton.animate()
                                            .scale(1f).setDuration(100).setStartDelay(0).start()
                                    }.start()
                            }.start()
                    }.start()
                // Runs right away, not after the panel animation.
                showInterstitial()
            }
        }
        startLevel()
        // Cleared first because the reused root may still hold a banner from an earlier view
        // creation.
        binding.footerLayout.removeAllViews()
        binding.footerLayout.addView(
            Appodeal.getBannerView(requireActivity()),
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )


    }

    private fun showInterstitial() {
        currentAdInterval += 1
        val adId = Appodeal.INTERSTITIAL
        // Ads appear only from id 11 onward and only on even counts: completion 1 skips, 2 shows
        // if loaded. The counter also advances on earlier levels, so the parity carries over.
        if (id > 10){
            if (currentAdInterval % 2 == 0) {
                if (Appodeal.isLoaded(adId)) {
                    Appodeal.show(requireActivity(), adId)
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The banner is shown while resumed and hidden in onPause, keeping it in step with
        // visibility.
        Appodeal.show(requireActivity(), Appodeal.BANNER_VIEW)
    }

    override fun onPause() {
        Appodeal.hide(requireActivity(), Appodeal.BANNER_VIEW)
        super.onPause()
    }

    override fun onDestroy() {
        callback?.remove()
        // Removing the callback stops it from outliving this fragment's dispatcher registration.
        Appodeal.destroy(Appodeal.BANNER_VIEW)
        super.onDestroy()
    }

    private fun startLevel() {
        // Resets the count for each level, including ones reached through Next.
        moveCounter = 0
        binding.includeLevelInfo.levelCounter.text = (id + 1).toString()
        binding.includeLevelInfo.moveCounter.text = moveCounter.toString()
        // Disabled so Next cannot be tapped before end() has finished revealing the completion
        // panel.
        binding.includeLevelComplete.nextButton.isEnabled = false
        // When the repo returns null, setLevel is skipped and the palette keeps what it already
        // held.
        LevelRepo.getLevel(id)?.let { binding.paletteView.setLevel(it) }
        binding.paletteView.startMovable()
    }
}
