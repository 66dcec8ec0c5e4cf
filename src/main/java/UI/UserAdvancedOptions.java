/*
 * Offers a choice of whether puzzle letters are shown in upper or lower case, stored as a number
 * in Model.V.puzzleOptions.EnForceLetters. The constructor preselects the radio that matches the
 * current value. Each radio and the Ok button report through actionPerformed, which writes the
 * option and then pushes the options and regenerates the puzzle. OnResize stacks the header, the
 * two radios and the button, and sets the panel height to fit them.
 */
package UI;

import Code.Model;
import Code.UiHelper;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JRadioButton;

public class UserAdvancedOptions extends PanelBase implements ActionListener
{
	private static final long serialVersionUID = 404988117827247898L;
	
	PanelBase pTitle;
	ButtonGroup bgRadios;
	JRadioButton rbUppercase, rbLowercase, rbKeepOriginal;
	
	JButton btnOk;
	JDialog dialog;
				
	public UserAdvancedOptions(JDialog dlg)
	{
		this.dialog = dlg;
		
		this.setDrawGradientBackground(true);
		this.setColors(new Color(255, 222, 109), Color.white);

		this.setLayout(null);
		
		pTitle = UiHelper.CreateRoundedHeader("How should the puzzle letters be displayed?");		

		this.add(pTitle);
		
		bgRadios = new ButtonGroup();
		
		// The third argument is the action command that actionPerformed compares against.
		rbUppercase = UiHelper.CreateRadio(this, "Upper-case letters only", "upper");
		bgRadios.add(rbUppercase);
		this.add(rbUppercase);
		
		rbLowercase = UiHelper.CreateRadio(this, "Lower-case letters only", "lower");
		bgRadios.add(rbLowercase);
		this.add(rbLowercase);
		
		// 0 = upper-case, 1 = lower-case, 2 = keep original
		switch(Model.V.puzzleOptions.EnForceLetters)
		{
			case 0:
				rbUppercase.setSelected(true);
				break;
			
			case 1:
				rbLowercase.setSelected(true);
				break;
			
			// A value of 2 or any other value leaves both radios unselected.
			default:
				break;
		}
		
		btnOk = UiHelper.CreateButton(this, "Ok", "ok");
		this.add(btnOk);
		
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
	 * Non-Mac trace: header at y = 5, radios at 35 and 60, Ok at 85 and 40 tall, so y = 85 + 40 +
	 * 5 + 5 - 5 + 5 = 135, which becomes the panel height.
	 */
	public void OnResize(ComponentEvent e)
	{
		int w = this.getWidth();
		int m = 5;
		int s = 5;
		
		int y = 0;
		
		if(Model.V.GetIsMac())
			y+=0;
		
		y += 5;
		
		pTitle.setBounds(m, y, w-m*2, 25);
		y+=30;
		
		int rh = 20, bh = 40, bw = 100;
		
		if(Model.V.GetIsMac())
		{
			bh+=5;
			rh+=5;
			bw+=15;
		}
		
		int x = 5;
		
		rbUppercase.setBounds(x, y, w, rh);
		y += rh + 5;
		
		rbLowercase.setBounds(x, y, w, rh);
		y += rh + 5;
		
		btnOk.setBounds(10, y, w-20, bh);
		btnOk.doLayout();
		y += bh + 5 + s;
		
		y-=s;
		y+=m;
		
		this.doLayout();
		this.setSize(w, y);
		
		this.repaint();
	}
	
	
	public void actionPerformed(ActionEvent e)
	{
		String c = e.getActionCommand();
		if(c.equals("ok"))
		{
			dialog.setVisible(false);
			dialog.dispose();
		}
		else if(c.equals("upper"))
			Model.V.puzzleOptions.EnForceLetters = 0;
		else if(c.equals("lower"))
			Model.V.puzzleOptions.EnForceLetters = 1;
		else if(c.equals("original"))
			Model.V.puzzleOptions.EnForceLetters = 2;
		
		// These run after every command, including ok, so closing the dialog also pushes the
		// options and regenerates once more.
		Model.V.UpdatePuzzleOptions();
		Model.V.Regen(false, false);
	}
}
