/*
 * Turns Model.V's puzzle into a picture: the constructor builds the text lines once, getWidth and
 * getHeight size the picture from the grid and those lines, and Render paints the cells, then the
 * clue numbers, then the lines below the grid. The puzzle is read from Model.V when the renderer
 * is built, so a renderer made before a Regen keeps drawing the older puzzle.
 */
package Code;

import Drawify.Draw;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

/**
 * Draws Model.V's current puzzle: its grid, and below it the word list (word search) or the
 * numbered Across and Down clues (crossword).
 */
public class CrosswordRendererRecorder
{
	static final int CELL = 30, LINE = 18;
	static final Font FONT = new Font(Font.SANS_SERIF, Font.PLAIN, 14), NUMBER_FONT = new Font(Font.SANS_SERIF, Font.PLAIN, 9);
	static final FontMetrics METRICS = new JLabel().getFontMetrics(FONT);

	Puzzle puzzle = Model.V.puzzle;
	List<String> lines = new ArrayList<String>();

	public CrosswordRendererRecorder()
	{
		if(Model.V.IsWordsearch())
		{
			for(Puzzle.Word w : puzzle.words)
				lines.add(w.text);
		}
		else if(!puzzle.words.isEmpty())
		{
			String[] headings = { "Across", "Down" };
			// dr is 0 for across words and 1 for down, so it indexes the headings; under each
			// heading the clues keep the puzzle's word order.
			for(int dr = 0; dr < 2; dr++)
			{
				lines.add(headings[dr]);
				for(Puzzle.Word w : puzzle.words)
					if(w.dr == dr)
						lines.add(w.number + ". " + w.clue);
			}
		}
	}

	public int getWidth(boolean b)
	{
		// The extra pixel fits the right edge of the last box, so 10 columns give 301; any wider
		// text line raises the width.
		int w = puzzle.cells.length == 0 ? 0 : puzzle.cells[0].length * CELL + 1;
		for(String line : lines)
			w = Math.max(w, METRICS.stringWidth(line));
		return w;
	}

	public int getHeight(boolean b)
	{
		// Ten rows and six lines give 301 + 9 + 108 = 418.
		return puzzle.cells.length * CELL + 1 + (lines.isEmpty() ? 0 : LINE / 2 + lines.size() * LINE);
	}

	public void Render(boolean b, Draw draw, Graphics2D g, int x, int y, int pad, boolean b2, PuzzleOptions options)
	{
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g.setColor(Color.black);
		g.setFont(FONT);
		char[][] cells = puzzle.cells;
		for(int r = 0; r < cells.length; r++)
			for(int c = 0; c < cells[r].length; c++)
				if(cells[r][c] != 0)
				{
					int cx = x + c * CELL, cy = y + r * CELL;
					if(Model.V.IsCrossword())
						g.drawRect(cx, cy, CELL, CELL);
					String s = Case(String.valueOf(cells[r][c]), options);
					g.drawString(s, cx + (CELL - METRICS.stringWidth(s)) / 2, cy + 21);
				}

		g.setFont(NUMBER_FONT);
		for(Puzzle.Word w : puzzle.words)
			if(w.number > 0)
				g.drawString("" + w.number, x + w.col * CELL + 2, y + w.row * CELL + 10);

		g.setFont(FONT);
		int ly = y + cells.length * CELL + pad;
		for(String line : lines)
			g.drawString(Model.V.IsWordsearch() ? Case(line, options) : line, x, ly += LINE);
	}

	static String Case(String s, PuzzleOptions options)
	{
		if(options.EnForceLetters == 0)
			return s.toUpperCase();
		if(options.EnForceLetters == 1)
			return s.toLowerCase();
		return s;
	}
}
