/*
 * Checks Puzzle layouts, then the preview and About panel built on Model.V. The layout checks
 * rebuild each puzzle from the same seed to show it repeats, then verify from the grid alone that
 * the words read back, cross and are numbered. The drawing and About checks start the real window
 * through MainWindowTest.Start, dispose it, and keep using the Model it left in Model.V.
 */
package Code;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import UI.MainWindowTest;
import UI.UserAbout;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;

import org.junit.Test;

public class PuzzleTest
{
	/**
	 * Several answers share letters, so crossword words have letters to cross on.
	 */
	static final List<String> ENTRIES = List.of("puzzle a game of words", "zebra striped animal", "apple red fruit", "lemon sour fruit", "elephant big animal", "pear green fruit", "spears long sticks");

	/**
	 * Reading along the word's step shows that the grid and the stored row, column and direction
	 * agree.
	 */
	static String Read(Puzzle p, Puzzle.Word w)
	{
		String s = "";
		for(int i = 0; i < w.text.length(); i++)
			s += p.cells[w.row + w.dr * i][w.col + w.dc * i];
		return s;
	}

	@Test
	public void CrosswordWordsCrossWithoutTouchingAndAreNumberedInReadingOrder()
	{
		for(long seed = 0; seed < 20; seed++)
		{
			Puzzle p = new Puzzle(ENTRIES, false, new Random(seed));
			assertArrayEquals(p.cells, new Puzzle(ENTRIES, false, new Random(seed)).cells);
			assertTrue(p.words.size() > 3);
			int rows = p.cells.length, cols = p.cells[0].length;
			// pairs[r][c]: 1 where one across word covers (r, c) and (r, c + 1), 2 where one down word covers (r, c) and (r + 1, c);
			// used[r][c]: 1 where an across word covers (r, c), 2 a down word
			int[][] pairs = new int[rows][cols], used = new int[rows][cols];
			for(Puzzle.Word w : p.words)
			{
				assertEquals(w.text, Read(p, w));
				int bit = w.dr == 0 ? 1 : 2;
				for(int i = 0; i < w.text.length(); i++)
				{
					// No cell may carry two across words or two down words; bit 1 is across and
					// bit 2 is down.
					assertEquals(0, used[w.row + w.dr * i][w.col + w.dc * i] & bit);
					used[w.row + w.dr * i][w.col + w.dc * i] |= bit;
					if(i > 0)
						pairs[w.row + w.dr * (i - 1)][w.col + w.dc * (i - 1)] |= bit;
				}
			}
			int number = 0;
			for(int r = 0; r < rows; r++)
				for(int c = 0; c < cols; c++)
				{
					// Two filled neighbours must lie in one word of that direction, so touching
					// words never form stray runs of letters.
					if(c + 1 < cols && p.cells[r][c] != 0 && p.cells[r][c + 1] != 0)
						assertTrue((pairs[r][c] & 1) != 0);
					if(r + 1 < rows && p.cells[r][c] != 0 && p.cells[r + 1][c] != 0)
						assertTrue((pairs[r][c] & 2) != 0);
					// Scanning in reading order, each start cell must take the next number, and
					// words sharing a start share that number.
					boolean starts = false;
					for(Puzzle.Word w : p.words)
						if(w.row == r && w.col == c)
						{
							assertEquals(number + 1, w.number);
							starts = true;
						}
					if(starts)
						number++;
				}
			// used is 3 only where an across word and a down word meet.
			for(Puzzle.Word w : p.words)
				assertTrue(Crosses(w, used));
		}
	}

	static boolean Crosses(Puzzle.Word w, int[][] used)
	{
		for(int i = 0; i < w.text.length(); i++)
			if(used[w.row + w.dr * i][w.col + w.dc * i] == 3)
				return true;
		return false;
	}

	@Test
	public void WordSearchHoldsEveryWordAndGrowsWhenTheyDoNotFit()
	{
		Puzzle p = new Puzzle(ENTRIES, true, new Random(7));
		assertArrayEquals(p.cells, new Puzzle(ENTRIES, true, new Random(7)).cells);
		assertEquals(ENTRIES.size(), p.words.size());
		for(Puzzle.Word w : p.words)
			assertEquals(w.text, Read(p, w));
		for(char[] row : p.cells)
		{
			assertEquals(p.cells.length, row.length);
			// indexOf(0) looks for the empty char, so every cell was filled.
			assertTrue(new String(row).indexOf(0) < 0);
		}
		// The ten letters are all different and cannot overlap, so the 2x2 start (4 cells) and a
		// 3x3 grid (9 cells) both fail, and the grid must reach 4.
		Puzzle grown = new Puzzle(List.of("ab", "cd", "ef", "gh", "ij"), true, new Random(1));
		assertEquals(5, grown.words.size());
		assertTrue(grown.cells.length >= 4);
	}

	static BufferedImage Paint(int letters)
	{
		// Sets the case option on the shared model, then paints the preview into a fixed 600 by
		// 500 image.
		Model.V.puzzleOptions.EnForceLetters = letters;
		BufferedImage image = new BufferedImage(600, 500, BufferedImage.TYPE_INT_RGB);
		Model.V.window.preview.setSize(600, 500);
		Model.V.window.preview.paint(image.getGraphics());
		return image;
	}

	static int[] Pixels(BufferedImage image)
	{
		// TYPE_INT_RGB keeps its pixels in a DataBufferInt, so the cast holds.
		return ((DataBufferInt)image.getRaster().getDataBuffer()).getData();
	}

	@Test
	public void PreviewDrawsTheLettersInTheChosenCase() throws Exception
	{
		MainWindowTest.Start().dispose();
		// The entries are in mixed case, so forcing upper and forcing lower case must give
		// different pixels.
		Model.V.entries = List.of("Cat a pet", "tAble a desk");
		Model.V.Regen(true, false);
		BufferedImage upper = Paint(0), lower = Paint(1);
		assertFalse(Arrays.equals(Pixels(upper), Pixels(lower)));
		// Regen(false) reuses the seed, and Same ignores case, so the layout repeats; keeping the
		// case of all-capital entries must then match forced upper case.
		Model.V.entries = List.of("CAT a pet", "TABLE a desk");
		Model.V.Regen(false, false);
		assertArrayEquals(Pixels(upper), Pixels(Paint(2)));
		Model.V.entries = List.of("cat a pet", "table a desk");
		Model.V.Regen(false, false);
		assertArrayEquals(Pixels(lower), Pixels(Paint(2)));
	}

	@Test
	public void NoEntriesGiveAnEmptyPuzzleThatDraws() throws Exception
	{
		MainWindowTest.Start("wordsearch").dispose();
		// Only blank lines, which Next filters out, so the puzzle is empty yet must still paint.
		Model.V.window.txtEntries.setText("\n  \n");
		Model.V.Next();
		assertTrue(Model.V.puzzle.words.isEmpty());
		Paint(0);
	}

	@Test
	public void AboutNamesTheModeVersionEditionAndAddress() throws Exception
	{
		for(String mode : new String[] { "crossword", "wordsearch" })
		{
			MainWindowTest.Start(mode).dispose();
			for(boolean registered : new boolean[] { false, true })
			{
				// registered is package-private, so this package can switch the edition.
				Model.V.registered = registered;
				JDialog d = new JDialog();
				UserAbout about = new UserAbout(d);
				String text = ((JLabel)about.getComponent(0)).getText();
				assertTrue(text.contains(mode.equals("wordsearch") ? "Word Search Maker" : "Crossword Creator"));
				assertTrue(text.contains("support@" + mode + ".example"));
				assertTrue(text.contains("Version: " + Model.V.GetVersionString() + " | SWT"));
				assertTrue(text.contains(registered ? "Registered DELUXE Edition" : "Free Trial Edition"));
				assertFalse(text.contains("~"));
				d.setVisible(true);
				((JButton)about.getComponent(2)).doClick();
				assertFalse(d.isDisplayable());
			}
		}
	}
}
