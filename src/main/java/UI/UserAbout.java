/*
 * Builds an about panel for a dialog: an HTML label whose ~placeholders~ are filled from the
 * model, the runtime and the SWT version, plus buttons that open the log and close the dialog. The
 * constructor fills in the text, adds the components, lays them out once through OnResize and
 * repeats that on every resize. paintComponent draws a logo at the top, and OnResize leaves
 * vertical room for it above the label. The close button hides and disposes the dialog given to
 * the constructor.
 */
package UI;

import Code.Logger;
import Code.Model;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.eclipse.swt.SWT;

public class UserAbout extends PanelBase implements ActionListener
{
	private static final long serialVersionUID = 404988117827247898L;
	
	JLabel lblHeader1;
	JButton btnClose;
	JButton btnOpenLog;
	JDialog dialog;
	
	public UserAbout(JDialog dlg)
	{
		this.dialog = dlg;

		this.setLayout(null);
				
		// The crossword title is the default and is replaced when the model is in word search
		// mode.
		String name = "Super Crossword Creator!";
		if(Model.V.IsWordsearch())
			name = "Super Word Search Maker!";

		// The text is HTML so the JLabel breaks lines at each br tag; the ~tokens~ are
		// placeholders replaced by the calls below.
		String s = "<html>" + name + "<br>" + "© 2007-2009 Example Author<br>" +
			"Version: ~version~<br>" +
			"~edition~<br>" +
			"~mem~<br>" +
			"<br>" +
			"Questions? Comments? Concerns? Let us know!<br>" +
			"~email~<br>" +
			"<br>" +
			"Thanks for using this program!" +
		"</html>";
		
		// replaceAll takes a regular expression, but tildes and letters have no special meaning
		// there, so each token matches literally.
		s=s.replaceAll("~version~", Model.V.GetVersionString() + " | SWT v."+SWT.getVersion() + " | Java v."+System.getProperty("java.version"));
		if(Model.V.GetIsRegistered())
			s = s.replaceAll("~edition~", "Registered DELUXE Edition");
		else
			s = s.replaceAll("~edition~", "Free Trial Edition");
		
		// The two mode checks are independent; if neither holds, the ~email~ token stays in the
		// text as written.
		if(Model.V.IsWordsearch())
			s = s.replaceAll("~email~", "support@wordsearch.example");
		if(Model.V.IsCrossword())
			s = s.replaceAll("~email~", "support@crossword.example");
		
		
		// totalMemory is the heap currently allocated and maxMemory the limit; dividing by 1024
		// twice in integer math gives whole megabytes, truncated, e.g. 67108864 bytes gives 64.
		s = s.replaceAll("~mem~", "Memory Usage: " + Runtime.getRuntime().totalMemory() / 1024 / 1024 + " of " + Runtime.getRuntime().maxMemory() / 1024 / 1024 + " mb");
		
		lblHeader1 = new JLabel(s);
		this.add(lblHeader1);
		
		btnOpenLog = new JButton("Open Log");
		btnOpenLog.setOpaque(false);
		btnOpenLog.setActionCommand("openLog");
		btnOpenLog.addActionListener(this);
		this.add(btnOpenLog);
		
		btnClose = new JButton("Ok");
		btnClose.setOpaque(false);
		btnClose.setActionCommand("close");
		btnClose.addActionListener(this);
		this.add(btnClose);
		
		// Lays out once now, then again on each resize.
		OnResize(null);
		this.addComponentListener(new ComponentAdapter()
		{
			public void componentResized(ComponentEvent e)
			{
				OnResize(e);
			}
		});	
	}
	
    /**
     * paintComponent passes this panel as the ImageObserver, so Swing calls this while the logo is
     * still loading; repainting draws the newer pixels, and returning true asks for further
     * updates.
     */
    public boolean imageUpdate(Image img, int infoflags, int x, int y, int width, int height)
    {
    	this.repaint();
		return true;
    }
	
	public void paintComponent(Graphics g)
	{
		super.paintComponent(g);

		int center = 0;
		if(Model.V.IsCrossword())
		{
			// Centers the logo on an assumed width of 300 pixels, e.g. a 400 pixel panel puts it
			// at x = 50.
			center = (this.getWidth()-300)/2;
			g.drawImage(Model.V.images.iLogo, center, 10, this);
		}
		else if(Model.V.IsWordsearch())
		{
			center = (this.getWidth()-300)/2;
			g.drawImage(Model.V.images.iLogoWordSearch, center, 10, this);
		}
	}		
	
	/**
	 * Stacks the label, the log button and the close button from the top down, adding to y as it
	 * goes; the final y becomes the panel height. Non-Mac crossword trace: y = 5 + 66 + 10 = 81,
	 * label 150 tall brings it to 241, log button at 241, close button at 271, then 271 + 45 - 5 +
	 * 5 = 316.
	 */
	public void OnResize(ComponentEvent e)
	{
		int w = this.getWidth();
		int m = 5;
		int ml = 10;
		int s = 5;
		
		int y = m;
		
		// Leaves room for the logo drawn in paintComponent, with 100 pixels reserved for word
		// search and 66 for crossword.
		if(Model.V.IsCrossword())
			y += 66;
		else
			y += 100;
		
		y+=10;
		
		int lh = 130;
		// On Mac the label gets 30 more pixels of height.
		if(Model.V.GetIsMac())
			lh = 160;
		
		lh += 20;
		
		lblHeader1.setBounds(ml, y, w-20, lh);
		lblHeader1.setVerticalTextPosition(SwingConstants.TOP);
		lblHeader1.setHorizontalTextPosition(SwingConstants.CENTER);
		lblHeader1.setAlignmentX(Component.CENTER_ALIGNMENT );
		
		lblHeader1.doLayout();
		
		y+=lh;
		y+=10;
		
		int bw = 80, bh = 25;
		int yp = 0;
		
		if(Model.V.GetIsMac())
		{
			bw+=40;
			yp +=5;
		}
		
		btnOpenLog.setBounds((w-bw)/2, y+yp, bw, bh);
		btnOpenLog.doLayout();
		
		y+=bh+s;
		
		
		bw = 120; bh = 40;
		if(Model.V.GetIsMac())
		{
			bh=25;
			bw+=40;
		}
		
		btnClose.setBounds((w-bw)/2, y, bw, bh);
		btnClose.doLayout();
		
		
		y+=bh+s;
		
		
		y-=s;
		y+=m;
		
		this.doLayout();
		// Changing the height inside a resize handler fires one more resize; that pass computes
		// the same height, so no further event follows.
		this.setSize(w, y);
		
		this.repaint();
	}
	
	/**
	 * Dispatches on the action commands set on the two buttons in the constructor.
	 */
	public void actionPerformed(ActionEvent e)
	{
		String c = e.getActionCommand();
		if(c.equals("close"))
		{
			dialog.setVisible(false);
			dialog.dispose();
		}
		else if(c.equals("openLog"))
		{
			Logger.openLogInShell();
		}
	}
}
