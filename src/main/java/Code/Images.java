/*
 * Loads each picture once, when an Images is built; Model builds one.
 */
package Code;

import java.awt.Image;

import javax.swing.ImageIcon;

/**
 * The program's pictures, loaded in full from src/main/resources/images (blank placeholders).
 */
public class Images
{
	public Image iLogo = Load("logo.png").getImage();
	public Image iLogoWordSearch = Load("logo-wordsearch.png").getImage();
	public Image iCallout = Load("callout.png").getImage();
	public ImageIcon iBack = Load("back.png"), iBackD = Load("back-disabled.png");
	public ImageIcon iNext = Load("next.png"), iNextD = Load("next-disabled.png");
	public ImageIcon iRefresh = Load("refresh.png");

	/**
	 * The leading slash resolves the name from the classpath root, not from the Code package.
	 */
	static ImageIcon Load(String name)
	{
		return new ImageIcon(Images.class.getResource("/images/" + name));
	}
}
