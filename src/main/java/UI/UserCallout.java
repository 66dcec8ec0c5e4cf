/*
 * Shows a callout bubble of 180 by 177 pixels with an image background, a text label near the top
 * and an Ok button that hides it again. It starts hidden, so the caller must make it visible.
 */
package UI;

import Code.Model;

import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class UserCallout extends PanelBase implements ActionListener
{
	private static final long serialVersionUID = 8698322885480030189L;
	
	JLabel l;
	JButton b;
	
	public UserCallout(String text)
	{
		l = new JLabel();
		b = new JButton();
		this.setLayout(null);
		int w = 180, h = 177;
		this.setDrawGradientBackground(false);
		this.setOpaque(false);
		this.setSize(w, h);
	
		this.add(l);
		l.setBounds(15, 5, w, 30);
		l.setText(text);
		l.setAlignmentX(.0f);
		l.setVerticalAlignment(SwingConstants.TOP  );
		
		this.add(b);
		int bh = 23, bw = 50;
		// x = 180 - 50 - 9 = 121 places the button near the right edge of the bubble.
		b.setBounds(w-bw-5-4, 23, bw, bh);
		b.setText("Ok");
		b.setOpaque(false);
		b.addActionListener(this);
	
		this.setVisible(false);
	}
	
	public void paintComponent(Graphics g)
	{
		// The image is drawn first so the panel's own painting goes on top of it; with a null
		// observer, no repaint follows if the image has not finished loading.
		g.drawImage(Model.V.images.iCallout, 0, 0, null);
		
		super.paintComponent(g);
	}

	
	public void actionPerformed(ActionEvent e)
	{
		this.setVisible(false);
	}
}
