/*
 * Drives the real window: Start runs main, waits for the window main queues, and returns the one
 * Model.V now holds. Each check therefore works on a fresh Model and frame, and disposes the frame
 * afterwards.
 */
package UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Code.Model;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class MainWindowTest
{
	/**
	 * Starts the program as its users do and returns its window.
	 */
	public static MainWindow Start(String... args) throws Exception
	{
		MainWindow.main(args);
		// main builds the window with invokeLater, and an empty invokeAndWait returns only after
		// that queued task has run, so Model.V.window is set.
		SwingUtilities.invokeAndWait(() -> {});
		return Model.V.window;
	}

	@Test
	public void StartsOnStepZeroWithAHintThatOkHides() throws Exception
	{
		for(String mode : new String[] { "crossword", "wordsearch" })
		{
			MainWindow w = Start(mode);
			assertEquals(mode.equals("wordsearch"), Model.V.IsWordsearch());
			assertTrue(w.txtEntries.isShowing());
			assertFalse(w.backNext.btnBack.isEnabled());
			assertTrue(w.callout.isShowing());
			w.callout.b.doClick();
			assertFalse(w.callout.isVisible());
			w.dispose();
		}
	}

	@Test
	public void BackAndNextWalkTheThreeStepsAndStopAtEitherEnd() throws Exception
	{
		MainWindow w = Start();
		w.txtEntries.setText("cat a pet\n");
		// Next at step 0 reads the typed entries and builds the puzzle before it shows step 1.
		w.backNext.btnNext.doClick();
		assertTrue(w.preview.isShowing());
		assertEquals("cat", Model.V.puzzle.words.get(0).text);
		assertTrue(w.backNext.btnBack.isEnabled() && w.backNext.btnNext.isEnabled());
		w.backNext.btnNext.doClick();
		assertFalse(w.backNext.btnNext.isEnabled());
		// At step 2, Model.Next changes nothing, so the last card stays.
		Model.V.Next();
		assertFalse(w.preview.isShowing());
		w.backNext.btnBack.doClick();
		assertTrue(w.preview.isShowing());
		w.backNext.btnBack.doClick();
		// Back at step 0 stays put.
		Model.V.Back();
		assertTrue(w.txtEntries.isShowing());
		assertFalse(w.backNext.btnBack.isEnabled());
		w.dispose();
	}

	@Test
	public void FreeTrialPanelHasADefaultTitle()
	{
		assertEquals("Thanks for using the free trial", new UserFreeTrialLimitations(null, "text").lblTitle.getText());
	}

	@Test
	public void LowerCaseChoiceIsKeptAndOkClosesTheDialog() throws Exception
	{
		Start().dispose();
		JDialog d = new JDialog();
		UserAdvancedOptions options = new UserAdvancedOptions(d);
		d.add(options);
		d.setVisible(true);
		options.rbLowercase.doClick();
		assertEquals(1, Model.V.puzzleOptions.EnForceLetters);
		// A new Model reads EnForceLetters from user preferences, so this shows the choice was
		// stored.
		assertEquals(1, new Model(false).puzzleOptions.EnForceLetters);
		options.btnOk.doClick();
		assertFalse(d.isDisplayable());
		// The radio still works after the dialog closes, and the stored value follows it back to
		// 0.
		options.rbUppercase.doClick();
		assertEquals(0, new Model(false).puzzleOptions.EnForceLetters);
	}

	@Test
	public void BuyTextNamesTheModesPuzzles() throws Exception
	{
		Start().dispose();
		assertTrue(new UserBuy().lblHeader1.getText().contains("Make Unlimited Crosswords"));
		Start("wordsearch").dispose();
		assertTrue(new UserBuy().lblHeader1.getText().contains("Make Unlimited Word Searches"));
	}
}
