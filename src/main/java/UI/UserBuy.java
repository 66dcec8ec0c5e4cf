/*
 * Shows a purchase pitch: a rounded title bar, a block of text that names the puzzle kind from the
 * model, and two buttons. Any action from either button opens the buy page through
 * Website.GoToSite_BuyNow. OnResize places the title, the text and the buttons top-down and
 * centers the buttons at the current width.
 */
package UI;

import Code.Model;
import Code.Utility;

import CodeCommon.Website;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class UserBuy extends PanelBase implements ActionListener
{
	private static final long serialVersionUID = 404988117827247898L;
	PanelBase pTitle;
	JLabel lblTitle;

	JLabel lblHeader1;
	JLabel lblClosing;
	JButton btnBuy;
	JButton btnVisit;
	
	public UserBuy()
	{
		this.setLayout(null);
		
		pTitle = new PanelBase();
		lblTitle = new JLabel("<html><b>Step 1:</b> Purchase the Full Version");
		pTitle.add(lblTitle);
		
		pTitle.setBorderColor(Color.gray);
		pTitle.setColors(Color.white, new Color(0xCCCCCC));
		pTitle.setGradientOrientation(1);
		pTitle.setCornerRadius(20);
		pTitle.setOpaque(false);
		pTitle.setLayout(null);
		this.add(pTitle);
		
		// Newline2Html below converts the backslash-n line breaks, and replace swaps the ~type~
		// token literally, with no regular expression involved.
		String s = "Please click on the button below to go to our website to check prices and order.\n\nWhat you get when you order:\n - Make Unlimited ~type~ for Life (this is not a subscription)\n - Great Customer Support\n - All Features are Enabled\n - Risk Free, 90-Day Money Back Guarantee\n\nYou like the program and you have nothing to lose, so please purchase now.\n\nAfter you order, you will immediately get the full version, so there's no waiting!";
		
		if(Model.V.IsWordsearch())
			s = s.replace("~type~", "Word Searches");
		else
			s = s.replace("~type~", "Crosswords");
		s = Utility.Newline2Html(s);

		
		lblHeader1 = new JLabel(s);
		this.add(lblHeader1);
		
		btnBuy = new JButton("<html><center>Buy on our Website Now<br><font size='-2'>Fast & Secure</font></center></html>");
		btnBuy.setOpaque(false);
		btnBuy.setActionCommand("buy");
		btnBuy.addActionListener(this);
		this.add(btnBuy);
		
		btnVisit = new JButton("<html><center>Visit our Website</center></html>");
		btnVisit.setOpaque(false);
		// This uses the same command as the buy button, and actionPerformed ignores the command
		// anyway.
		btnVisit.setActionCommand("buy");
		btnVisit.addActionListener(this);
		this.add(btnVisit);
		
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
	 * Trace with w = 400, not on Mac: title at y = 5, text at y = 35 and 198 tall, buy button at x
	 * = 50, y = 243, 300 by 40, then y = 286 for the visit button.
	 */
	public void OnResize(ComponentEvent e)
	{
		int w = this.getWidth();
		int lh = 16;
		int m = 5;
		int ml = 10;
		int s = 5;

		int y = m;
		
		pTitle.setBounds(m, y, w-m*2, 25);
		lblTitle.setBounds(11, 1, w, 25);
		y+=25+m;
		
		
		int hIns = 198;
		lblHeader1.setBounds(ml, y, w-20, hIns);
		lblHeader1.setVerticalAlignment(SwingConstants.TOP  );
		
		y+=hIns;
		y+=10;
		
		int bh = 40, bw = 300;
		
		if(Model.V.GetIsMac())
			bh+=5;
		
		btnBuy.setBounds((w-bw)/2, y, bw, bh);
		
		y+=bh+3;

		// The visit button is half as wide and centered, e.g. x = (400 - 150) / 2 = 125. Its
		// height uses integer division: (40 / 3) * 2 = 26, or 30 on Mac where bh is 45.
		btnVisit.setBounds((w-bw/2)/2, y, bw/2, (bh/3)*2);
		
		y+=45+s;

		y-=s;
		y+=m;
	}

	
	public void actionPerformed(ActionEvent e)
	{
		Website.GoToSite_BuyNow();
	}
	
}
