/*
 * Drives MainActivity under Robolectric and checks the level list, the puzzle board, the save of
 * solved levels and the banner's lifecycle. Preferences are seeded before the activity is built,
 * so the list reflects those levels from its first layout. Helpers read private state from
 * LevelView and PaletteView by reflection and send synthetic touches straight to the board. After
 * each action the main looper is advanced so that posted and delayed work has run before anything
 * is asserted.
 */
package com.d6.picture_puzzle

import android.content.DialogInterface
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.d6.picture_puzzle.enums.Status
import com.d6.picture_puzzle.fragments.GameFragment
import com.d6.picture_puzzle.fragments.ListFragment
import com.d6.picture_puzzle.modals.Cell
import com.d6.picture_puzzle.modals.Level
import com.d6.picture_puzzle.utils.paintBorder
import com.d6.picture_puzzle.views.LevelView
import com.d6.picture_puzzle.views.PaletteView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Set by start(), so every test must call start() before using any helper.
     */
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Reads controller.get() on each access, so after recreate() it returns the new activity
     * instance.
     */
    private val activity get() = controller.get()

    /**
     * Marks the given levels done before building the activity, so the first list layout already
     * shows them; setup() runs create, start and resume.
     */
    private fun start(done: Iterable<Int> = emptyList()) {
        Preferences.init(RuntimeEnvironment.getApplication())
        done.forEach { Preferences.setLevelDone(it) }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
    }

    /**
     * Advances the paused main looper's clock by ms, 1000 by default, and runs every task that
     * falls due in that time.
     */
    private fun idle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun shown() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
    private fun <T : View> view(id: Int): T = activity.findViewById(id)
    private fun text(id: Int) = view<TextView>(id).text.toString()
    private fun visibility(id: Int) = view<View>(id).visibility
    private val list get() = view<RecyclerView>(R.id.recycler_view)
    private val board get() = view<PaletteView>(R.id.palette_view)

    /**
     * findViewHolderForAdapterPosition returns null for positions that are not laid out, so the
     * list is scrolled and idled first.
     */
    private fun tile(level: Int): LevelView {
        list.scrollToPosition(level)
        idle()
        return list.findViewHolderForAdapterPosition(level)!!.itemView as LevelView
    }

    /** Reads a private field of the app's views, which keep their state to themselves. */
    private inline fun <reified T> View.field(name: String) =
        javaClass.getDeclaredField(name).let { it.isAccessible = true; it.get(this) as T }

    private fun LevelView.status() = field<Status>("status")

    private fun statuses(levels: IntRange) = levels.map { tile(it).status() }

    /**
     * Returns the board's own list; tests rely on a Cell taken from it showing later moves, as the
     * asserts after each drag do.
     */
    private fun cells() = board.field<List<Cell>>("cells")
    private fun boardLevel() = board.field<Level>("level")

    /**
     * Touches are dispatched straight to the board, so x and y are in its local coordinates; down
     * time and event time are both 0.
     */
    private fun touch(action: Int, x: Float, y: Float) {
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
    }

    /**
     * Presses at the centre of the cell's current rect, moves to the target, releases there, then
     * idles so the drop settles.
     */
    private fun drag(cell: Cell, x: Float, y: Float) {
        touch(MotionEvent.ACTION_DOWN, cell.pos.centerX(), cell.pos.centerY())
        touch(MotionEvent.ACTION_MOVE, x, y)
        touch(MotionEvent.ACTION_UP, x, y)
        idle()
    }

    /** Drags the first tile that is not home onto its home slot. */
    private fun fixOne() {
        // index is a tile's home slot and posIndex the slot it sits in now.
        val cell = cells().first { it.index != it.posIndex }
        // Finds the tile that occupies cell's home slot; dropping onto it swaps the two, for
        // example tile 2 in slot 5 moves to slot 2 and the other tile goes to slot 5.
        val home = cells().first { it.posIndex == cell.index }
        drag(cell, home.pos.centerX(), home.pos.centerY())
    }

    private fun solve() {
        // Ends only if each fixOne puts its dragged tile home, so the count of misplaced tiles
        // drops on every pass.
        while (cells().any { it.index != it.posIndex }) fixOne()
    }

    private fun open(level: Int) {
        tile(level).performClick()
        idle()
    }

    /**
     * The latest dialog shown anywhere in the test, cast to AlertDialog.
     */
    private fun dialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun startShowsTheListOnceAndBackFinishes() {
        start()
        assertTrue(shown() is ListFragment)
        assertEquals(130, list.adapter!!.itemCount)
        assertEquals("Level 1", tile(0).contentDescription)
        // With nothing done, the first five levels (0 to 4) are open and level 5 is locked.
        assertEquals(List(5) { Status.Unlock } + Status.Lock, statuses(0..5))

        // After a recreate the restored fragment must not be joined by a second ListFragment.
        controller.recreate()
        idle()
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is ListFragment })

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun listUnlocksFiveAroundDoneLevelsScrollsToTheFirstAndLockDoesNothing() {
        // Done are 0 to 29 and 31, so the five open undone levels are 30, 32, 33, 34 and 35, and
        // 36 is locked.
        start((0..29) + 31)
        val grid = list.layoutManager as GridLayoutManager
        // The first undone level, 30, is scrolled into view.
        assertTrue(grid.findFirstVisibleItemPosition() in 1..30)
        assertTrue(grid.findLastVisibleItemPosition() >= 30)
        assertEquals(
            listOf(Status.Done, Status.Unlock, Status.Done) + List(4) { Status.Unlock } + Status.Lock,
            statuses(29..36)
        )
        // Tiles scrolled far away are recycled views that once held open levels.
        repeat(10) { list.scrollBy(0, 100); idle() }
        // Level 129 is locked, so the click leaves the list on screen.
        tile(129).performClick()
        idle()
        assertTrue(shown() is ListFragment)

        // A width-bounded, height-free slot (a wrap_content row) still gets a square tile.
        val free = LevelView(activity)
        free.measure(
            MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        // An AT_MOST width of 300 with an unspecified height gives a 300 by 300 tile.
        assertEquals(300 to 300, free.measuredWidth to free.measuredHeight)
    }

    @Test
    fun tappingAnOpenLevelOpensItsShuffledBoard() {
        start(listOf(0))
        open(1)
        assertTrue(shown() is GameFragment)
        // The level counter is one-based, so index 1 shows "2".
        assertEquals("2", text(R.id.level_counter))
        assertEquals("0", text(R.id.move_counter))
        assertEquals(LevelRepo.getLevel(1), boardLevel())
        assertEquals(9, cells().size)
        // Each of the 9 slots holds exactly one tile.
        assertEquals((0 until 9).toSet(), cells().map { it.posIndex }.toSet())
    }

    @Test
    fun pressCountsAMoveDragSwapsAndAMissGoesBack() {
        start()
        open(0)
        val (a, b) = cells()
        val (aSlot, bSlot) = a.posIndex to b.posIndex
        val aPlace = android.graphics.RectF(a.pos)
        // A drop outside the board still counts as a move, but the tile returns to its old rect
        // and slot.
        drag(a, -50f, -50f)
        assertEquals("1", text(R.id.move_counter))
        assertEquals(aPlace, a.pos)
        assertEquals(aSlot, a.posIndex)

        // Dropping on another tile's centre swaps their slots.
        drag(a, b.pos.centerX(), b.pos.centerY())
        assertEquals("2", text(R.id.move_counter))
        assertEquals(bSlot to aSlot, a.posIndex to b.posIndex)
    }

    @Test
    fun theLastTileHomeSavesTheLevelAndShowsNext() {
        start()
        open(0)
        // A swap can send two tiles home, but exactly one tile can never be misplaced, so the loop
        // stops with exactly two misplaced tiles and the next fixOne solves the board.
        while (cells().count { it.index != it.posIndex } > 2) fixOne()
        assertFalse(Preferences.isLevelDone(0))
        assertEquals(View.VISIBLE, visibility(R.id.include_level_info))
        assertEquals(View.GONE, visibility(R.id.include_level_complete))

        fixOne()
        assertTrue(Preferences.isLevelDone(0))
        assertEquals(View.GONE, visibility(R.id.include_level_info))
        assertEquals(View.VISIBLE, visibility(R.id.include_level_complete))
        assertTrue(view<View>(R.id.next_button).isEnabled)
    }

    @Test
    fun nextStartsTheFollowingLevelAndAfterTheLastReturnsToTheList() {
        // Every level but the last (129) is done, so Next after it has no following level and
        // returns to the list.
        start(0..128)
        open(129)
        solve()
        view<View>(R.id.next_button).performClick()
        idle()
        assertTrue(shown() is ListFragment)

        open(0)
        solve()
        view<View>(R.id.next_button).performClick()
        idle()
        // Replaying level 0 and pressing Next opens level 1 with a reset move count and Next
        // disabled again.
        assertEquals("2", text(R.id.level_counter))
        assertEquals("0", text(R.id.move_counter))
        assertEquals(LevelRepo.getLevel(1), boardLevel())
        assertFalse(view<View>(R.id.next_button).isEnabled)
        assertEquals(View.VISIBLE, visibility(R.id.include_level_info))
    }

    @Test
    fun holdingHelpShowsTheBorders() {
        start()
        open(0)
        val help = view<View>(R.id.help_layout)
        help.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        idle()
        // paintBorder is a shared Paint; holding help sets its alpha to 255 and releasing sets it
        // to 0.
        assertEquals(255, paintBorder.alpha)
        help.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
        assertEquals(0, paintBorder.alpha)
    }

    @Test
    fun leavingAsksFirstAndTheListShowsTheSolvedLevel() {
        start()
        open(0)
        // The in-game back button and the system back both ask for confirmation; the negative
        // button keeps the game.
        view<View>(R.id.back_button).performClick()
        idle()
        assertEquals("Are you sure you want to exit?", dialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(shown() is GameFragment)

        solve()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(shown() is ListFragment)
        // Solving level 0 marks it done, so levels 1 to 5 are open and 6 is locked.
        assertEquals(listOf(Status.Done) + List(5) { Status.Unlock } + Status.Lock, statuses(0..6))
    }

    @Test
    fun theBannerIsShownOnResumeHiddenOnPauseAndDetachedOnDestroy() {
        start()
        open(0)
        val footer = view<android.view.ViewGroup>(R.id.footer_layout)
        // The footer's first child is the banner.
        val banner = footer.getChildAt(0)
        assertEquals(View.VISIBLE, banner.visibility)
        controller.pause()
        assertEquals(View.GONE, banner.visibility)
        controller.stop().destroy()
        // Destroy removes the banner from the footer.
        assertEquals(0, footer.childCount)
    }

    @Test
    fun solvedLevelsStayDoneWhenTheAppStartsAgain() {
        start()
        open(0)
        solve()
        // The full teardown leaves only Preferences; the second start() re-inits them without
        // clearing the done levels.
        controller.pause().stop().destroy()
        start()
        assertEquals(Status.Done, tile(0).status())
        // With level 0 done, level 5 is among the five open undone levels.
        assertNotEquals(Status.Lock, tile(5).status())
    }
}
