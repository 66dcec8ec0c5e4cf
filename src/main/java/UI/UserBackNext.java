/*
 * Shows a rounded gradient strip holding Back and Next buttons aligned to the right edge, which
 * forward clicks to Model.V.Back and Model.V.Next. setStep enables or disables the buttons for the
 * first, middle and last step. The height is fixed at 40 pixels, or 38 on Mac, and OnResize places
 * the buttons again whenever the width changes.
 */
package UI;

import Code.Model;
import Code.Utility;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JButton;
import javax.swing.SwingConstants;

public class UserBackNext extends PanelBase implements ActionListener
{
	private static final long serialVersionUID = -6448525227338196681L;

	JButton btnBack, btnNext;

	public UserBackNext()
	{
		this.setBorderColor(Color.gray);
		this.setColors(Color.white, new Color(0xCCCCCC));
		this.setGradientOrientation(1);
		this.setCornerRadius(12);
		
		int height = 40;
		if(Utility.GetIsMac())
			height = 38;
		
		this.setSize(100, height);
		this.setMinimumSize(new Dimension(100, height));
		this.setPreferredSize(new Dimension(100, height));
		this.setLayout(null);

		
		JButton b = btnBack = new JButton();
		b.setActionCommand("back");
		b.setText("Back");
		b.addActionListener(this);
		b.setOpaque(false);
		b.setIconTextGap(8);
		b.setIcon(Model.V.images.iBack);
		b.setDisabledIcon(Model.V.images.iBackD);
		this.add(b);
		
		b = btnNext = new JButton();
		b.setActionCommand("next");
		b.setText("Next");
		b.addActionListener(this);
		b.setOpaque(false);
		b.setVerticalTextPosition(SwingConstants.CENTER);
		b.setHorizontalTextPosition(SwingConstants.LEFT);
		b.setIconTextGap(8);
		b.setIcon(Model.V.images.iNext);
		b.setDisabledIcon(Model.V.images.iNextD);
		this.add(b);
		
		// This must run after both buttons are created, because setStep uses them.
		setStep(0);
		
		this.OnResize(null);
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

		int bw = 85, bh = 30;
		int kick = 5;
		
		if(Utility.GetIsMac())
		{
			kick = 30;
			bh = 31;
		}

		
		// Non-Mac trace with w = 300: Back at 300 - 170 + 2 - 5 = 127 and Next at 300 - 85 - 5 =
		// 210, so the +2 makes the buttons overlap by 2 pixels. kick moves both buttons further
		// from the right edge on Mac.
		btnBack.setBounds(w - bw*2 + 2 - kick, 2, bw, bh);
		btnBack.doLayout();
		
		btnNext.setBounds(w - bw - kick, 2, bw, bh);
		btnNext.doLayout();
	}
	

	
	public void actionPerformed(ActionEvent e)
	{
		String cmd = e.getActionCommand();
		
		if("back".equals(cmd))
			Model.V.Back();
		else if("next".equals(cmd))
			Model.V.Next();
	}


	/**
	 * Step 0 disables Back, step 2 disables Next, and step 1 enables both; any other value leaves
	 * the buttons as they were.
	 */
	public void setStep(int step)
	{
		switch(step)
		{
			case 0:
			{
				btnBack.setEnabled(false);
				btnNext.setEnabled(true);
				break;
			}
			
			case 1:
			{
				btnBack.setEnabled(true);
				btnNext.setEnabled(true);
				break;
			}
			
			case 2:
			{
				btnBack.setEnabled(true);
				btnNext.setEnabled(false);
				break;
			}
			
			default:
				break;
		}
		
	}
	
}
