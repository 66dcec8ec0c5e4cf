package Code;

import java.awt.Desktop;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

/**
 * The program's log: a text file in the user's home folder, one dated line an event.
 */
public class Logger
{
	static File file = new File(System.getProperty("user.home"), "puzzle-maker.log");

	public static void Log(String text)
	{
		try(FileWriter w = new FileWriter(file, true))
		{
			w.write(new Date() + ": " + text + System.lineSeparator());
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}

	public static void openLogInShell()
	{
		try
		{
			Desktop.getDesktop().open(file);
		}
		catch(Exception e)
		{
			Log("Could not open the log: " + e);
		}
	}
}
