package CodeCommon;

import Code.Logger;
import Code.Model;

import java.awt.Desktop;
import java.net.URI;

public class Website
{
	/**
	 * Opens the mode's buy page in the default browser.
	 */
	public static void GoToSite_BuyNow()
	{
		String site = Model.V.IsWordsearch() ? "wordsearch" : "crossword";
		try
		{
			Desktop.getDesktop().browse(new URI("https://www." + site + ".example/buy"));
		}
		catch(Exception e)
		{
			Logger.Log("Could not open the buy page: " + e);
		}
	}
}
