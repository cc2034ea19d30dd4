/*
 * Hosts the puzzle's screens in one container, switching between a level list and a game for a
 * chosen level. onCreate sets up the shared preferences and bitmap cache first, goes full-screen
 * edge-to-edge, and shows the list only on a fresh start. Both open methods route through
 * loadFragment, which pushes every switch onto the back stack; the back handler pops entries until
 * one remains, then closes the activity.
 */
package com.d6.picture_puzzle

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.d6.picture_puzzle.databinding.ActivityMainBinding
import com.d6.picture_puzzle.fragments.GameFragment
import com.d6.picture_puzzle.fragments.ListFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both singletons must be initialised before any fragment reads them.
        Preferences.init(this)
        Resources.init(this)
        enableEdgeToEdge()
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hideSystemUI()
        // Edge-to-edge lets content draw under the system bars, so the root is padded by the bar
        // insets to keep views clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        onBackPressedDispatcher.addCallback(this) {
            // The first list screen is itself a back stack entry, so with a count of 1, popping
            // would leave an empty container; finishing exits instead.
            if (supportFragmentManager.backStackEntryCount > 1) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
        // After recreation the fragment manager restores the stack itself, so adding the list
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            openListFragment()
        }
    }

    fun openListFragment() {
        loadFragment(ListFragment.newInstance(), "ListFragment")
    }

    fun openGameFragment(level: Int) {
        loadFragment(GameFragment.newInstance(level), "GameFragment")
    }

    private fun loadFragment(fragment: Fragment, tag: String) {
        // A plain commit after state is saved throws, so the transaction is posted to a
        // main-thread coroutine and committed allowing state loss.
        if (supportFragmentManager.isStateSaved) {
            MainScope().launch {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, fragment, tag)
                    .addToBackStack(tag)
                    .commitAllowingStateLoss()
            }
        } else {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment, tag).addToBackStack(tag)
                .commit()
        }
    }

    private fun hideSystemUI() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.apply {
                hide(WindowInsets.Type.navigationBars())
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN // Hide the status bar
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }
}
