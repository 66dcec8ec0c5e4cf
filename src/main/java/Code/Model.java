package Code;

import UI.MainWindow;

import java.util.List;
import java.util.Random;
import java.util.prefs.Preferences;

/**
 * The program's state: its mode, pictures, options, entries and puzzle, and the current step.
 */
public class Model
{
	public static Model V;

	public Images images = new Images();
	public PuzzleOptions puzzleOptions = new PuzzleOptions();
	public Puzzle puzzle;
	public MainWindow window;

	boolean wordsearch;
	// This program has no way to register; only a test sets this.
	boolean registered = false;
	List<String> entries = List.of();
	Random random = new Random();
	long seed;
	int step;
	Preferences prefs = Preferences.userNodeForPackage(Model.class);

	public Model(boolean wordsearch)
	{
		this.wordsearch = wordsearch;
		puzzleOptions.EnForceLetters = prefs.getInt("EnForceLetters", 0);
		puzzle = new Puzzle(entries, wordsearch, random);
		Logger.Log("Started in " + (wordsearch ? "word search" : "crossword") + " mode, version " + GetVersionString());
	}

	public boolean IsCrossword()
	{
		return !wordsearch;
	}

	public boolean IsWordsearch()
	{
		return wordsearch;
	}

	public boolean GetIsMac()
	{
		return Utility.GetIsMac();
	}

	public String GetVersionString()
	{
		return "1.0";
	}

	public boolean GetIsRegistered()
	{
		return registered;
	}

	public void UpdatePuzzleOptions()
	{
		prefs.putInt("EnForceLetters", puzzleOptions.EnForceLetters);
	}

	public void Back()
	{
		if(step > 0)
			window.ShowStep(--step);
	}

	/**
	 * Leaving step 0 takes the typed entries, one a line, and makes the puzzle from them.
	 */
	public void Next()
	{
		if(step == 0)
		{
			entries = window.txtEntries.getText().lines().filter(l -> !l.isBlank()).toList();
			Regen(true, true);
		}
		if(step < 2)
			window.ShowStep(++step);
	}

	/**
	 * Builds the puzzle again from the entries, with a new seed when newLayout is set.
	 */
	public void Regen(boolean newLayout, boolean showRegenerating)
	{
		if(newLayout)
			seed = random.nextLong();
		if(showRegenerating)
			window.preview.setRegenerating(true);
		puzzle = new Puzzle(entries, wordsearch, new Random(seed));
		Logger.Log("Regen: " + puzzle.words.size() + " of " + entries.size() + " words placed");
		if(showRegenerating)
			window.preview.setRegenerating(false);
		window.preview.repaint();
	}
}
