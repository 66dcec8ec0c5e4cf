/*
 * Shows an information panel with a rounded title bar and a body of text converted from newlines
 * to HTML; it has no buttons, and actionPerformed does nothing. OnResize puts the title at the top
 * and a body area 300 pixels tall below it.
 */
package UI;

import Code.Utility;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class UserFreeTrialLimitations extends PanelBase implements ActionListener
{
	private static final long serialVersionUID = 404988117827247898L;
	PanelBase pTitle;
	JLabel lblTitle;

	JLabel lblHeader1;
	
	public UserFreeTrialLimitations(String headerText, String extraText)
	{
		
		this.setLayout(null);
		
		// A null header falls back to the default thanks text.
		if(headerText == null)
			headerText = "Thanks for using the free trial";
		
		this.setColors(Color.white, Color.white);
		
		pTitle = new PanelBase();
		lblTitle = new JLabel(headerText);
		pTitle.add(lblTitle);
		
		pTitle.setBorderColor(Color.gray);
		pTitle.setColors(Color.white, new Color(0xCCCCCC));
		pTitle.setGradientOrientation(1);
		pTitle.setCornerRadius(20);
		pTitle.setOpaque(false);
		pTitle.setLayout(null);
		this.add(pTitle);
		
		
		lblHeader1 = new JLabel(Utility.Newline2Html(extraText));
		this.add(lblHeader1);
		
		OnResize(null);
		this.addComponentListener(new ComponentAdapter()
		{
			public void componentResized(ComponentEvent e)
			{
				OnResize(e);
			}
		});	
	}
	
	public void OnResize(ComponentEvent e)
	{
		int w = this.getWidth();

		int m = 5;
		int ml = 10;
		int s = 5;

		int y = m;
		
		pTitle.setBounds(m, y, w-m*2, 25);
		lblTitle.setBounds(11, 1, w, 25);
		y+=25+m;
		
		// The body label has a fixed height of 300 pixels, and top alignment keeps shorter text at
		// the top instead of centered vertically.
		lblHeader1.setBounds(ml, y, w, 300);
		lblHeader1.setVerticalAlignment(SwingConstants.TOP  );
		
		lblHeader1.doLayout();
		
		y+=50;

		y-=s;
		y+=m;
		
		this.doLayout();
	}

	
	public void actionPerformed(ActionEvent e)
	{
		
	}
	
}
