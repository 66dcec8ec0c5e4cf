package Code;

public class Utility
{
	public static boolean GetIsMac()
	{
		return System.getProperty("os.name").toLowerCase().contains("mac");
	}

	/**
	 * The text as an html label, each newline a line break.
	 */
	public static String Newline2Html(String s)
	{
		return "<html>" + s.replace("\n", "<br>") + "</html>";
	}
}
