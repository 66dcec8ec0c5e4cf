package Code;

public class PuzzleOptions
{
	// 0 = upper-case, 1 = lower-case, 2 = keep original
	public int EnForceLetters = 0;
}
