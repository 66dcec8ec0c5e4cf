package Code;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

/**
 * A crossword or word search laid out from entries, one a line: the first word is the answer and
 * the rest of the line its clue. The same entries and Random seed give the same layout.
 */
public class Puzzle
{
	public static class Word
	{
		public String text, clue;
		// dr, dc: the step from one letter to the next; number: the crossword clue number
		public int row, col, dr, dc, number;
	}

	public List<Word> words = new ArrayList<Word>();
	// 0 where a cell is empty
	public char[][] cells = new char[0][0];
	// crossword: 1 where an across word runs through a cell, 2 a down word
	int[][] used;

	public Puzzle(List<String> entries, boolean wordsearch, Random random)
	{
		List<Word> all = new ArrayList<Word>();
		for(String line : entries)
		{
			String[] p = line.trim().split("\\s+", 2);
			Word w = new Word();
			w.text = p[0];
			w.clue = p.length > 1 ? p[1] : "";
			all.add(w);
		}
		if(all.isEmpty())
			return;
		if(wordsearch)
			LayWordSearch(all, random);
		else
			LayCrossword(all, random);
	}

	/**
	 * The first word goes across; every later word crosses a placed one on a shared letter, at a
	 * spot picked at random from those where it touches no other word, or is left out.
	 */
	void LayCrossword(List<Word> all, Random random)
	{
		int n = 3;
		for(Word w : all)
			n += w.text.length() * 2;
		cells = new char[n][n];
		used = new int[n][n];
		Put(all.get(0), n / 2, n / 2, 0, 1);
		for(Word w : all.subList(1, all.size()))
		{
			List<int[]> spots = new ArrayList<int[]>();
			for(Word p : words)
				for(int i = 0; i < p.text.length(); i++)
					for(int j = 0; j < w.text.length(); j++)
					{
						// w runs across p, its letter j on p's letter i
						int r = p.row + p.dr * i - p.dc * j, c = p.col + p.dc * i - p.dr * j;
						if(Same(p.text.charAt(i), w.text.charAt(j)) && Fits(w.text, r, c, p.dc, p.dr))
							spots.add(new int[] { r, c, p.dc, p.dr });
					}
			if(!spots.isEmpty())
			{
				int[] s = spots.get(random.nextInt(spots.size()));
				Put(w, s[0], s[1], s[2], s[3]);
			}
		}

		int r0 = n, c0 = n, r1 = 0, c1 = 0;
		for(Word w : words)
		{
			r0 = Math.min(r0, w.row);
			c0 = Math.min(c0, w.col);
			r1 = Math.max(r1, w.row + w.dr * (w.text.length() - 1));
			c1 = Math.max(c1, w.col + w.dc * (w.text.length() - 1));
		}
		char[][] crop = new char[r1 - r0 + 1][];
		for(int r = r0; r <= r1; r++)
			crop[r - r0] = Arrays.copyOfRange(cells[r], c0, c1 + 1);
		cells = crop;

		// Numbers go to the cells where words start, in reading order.
		words.sort(Comparator.comparingInt((Word w) -> w.row).thenComparingInt(w -> w.col));
		Word last = null;
		for(Word w : words)
		{
			w.row -= r0;
			w.col -= c0;
			w.number = last == null ? 1 : last.row == w.row && last.col == w.col ? last.number : last.number + 1;
			last = w;
		}
	}

	boolean Fits(String t, int r, int c, int dr, int dc)
	{
		int len = t.length();
		if(cells[r - dr][c - dc] != 0 || cells[r + dr * len][c + dc * len] != 0)
			return false;
		boolean crosses = false;
		for(int i = 0; i < len; i++, r += dr, c += dc)
		{
			if(cells[r][c] == 0)
			{
				if(cells[r + dc][c + dr] != 0 || cells[r - dc][c - dr] != 0)
					return false;
			}
			else if(!Same(cells[r][c], t.charAt(i)) || (used[r][c] & (dr == 0 ? 1 : 2)) != 0)
				return false;
			else
				crosses = true;
		}
		return crosses;
	}

	/**
	 * Starts on a square as wide as the longest word and grows it by one whenever a word finds no
	 * place in 100 tries; then fills the empty cells with random letters.
	 */
	void LayWordSearch(List<Word> all, Random random)
	{
		int n = 0;
		for(Word w : all)
			n = Math.max(n, w.text.length());
		while(!TryWordSearch(all, n, random))
			n++;
		for(char[] row : cells)
			for(int c = 0; c < n; c++)
				if(row[c] == 0)
					row[c] = (char)('A' + random.nextInt(26));
	}

	boolean TryWordSearch(List<Word> all, int n, Random random)
	{
		cells = new char[n][n];
		used = new int[n][n];
		words.clear();
		for(Word w : all)
		{
			int tries = 0;
			while(!words.contains(w))
			{
				if(++tries > 100)
					return false;
				// one of the 8 directions: 0..8 less the middle one, which stands still
				int d = random.nextInt(8);
				if(d >= 4)
					d++;
				int dr = d / 3 - 1, dc = d % 3 - 1, r = random.nextInt(n), c = random.nextInt(n);
				if(Free(w.text, r, c, dr, dc, n))
					Put(w, r, c, dr, dc);
			}
		}
		return true;
	}

	boolean Free(String t, int r, int c, int dr, int dc, int n)
	{
		int len = t.length(), endRow = r + dr * (len - 1), endCol = c + dc * (len - 1);
		if(endRow < 0 || endRow >= n || endCol < 0 || endCol >= n)
			return false;
		for(int i = 0; i < len; i++)
			if(cells[r + dr * i][c + dc * i] != 0 && !Same(cells[r + dr * i][c + dc * i], t.charAt(i)))
				return false;
		return true;
	}

	void Put(Word w, int r, int c, int dr, int dc)
	{
		w.row = r;
		w.col = c;
		w.dr = dr;
		w.dc = dc;
		for(int i = 0; i < w.text.length(); i++)
		{
			cells[r + dr * i][c + dc * i] = w.text.charAt(i);
			used[r + dr * i][c + dc * i] |= dr == 0 ? 1 : 2;
		}
		words.add(w);
	}

	static boolean Same(char a, char b)
	{
		return Character.toUpperCase(a) == Character.toUpperCase(b);
	}
}
