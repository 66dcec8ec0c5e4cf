/*
 * Previews the current puzzle. paintComponent asks CrosswordRendererRecorder for the puzzle size,
 * shrinks it to fit inside a 10 pixel margin, centers it and renders it through a Draw wrapper. A
 * regenerate button sits in the bottom-right corner for crosswords and the bottom-left for word
 * searches, and it triggers Model.V.Regen.
 */
package UI;

import Code.CrosswordRendererRecorder;
import Code.Model;

import Drawify.Draw;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.geom.AffineTransform;

import javax.swing.JButton;

public class UserCrossword extends PanelBase implements ActionListener
{
	private static final long serialVersionUID = 1084515192617698365L;
	JButton bRegen;
	
	public UserCrossword()
	{
		this.setLayout(null);
				
		if(Model.V.IsCrossword())
			bRegen = new JButton("Regenerate Crossword");
		else
			bRegen = new JButton("Regenerate Word Search");
		bRegen.addActionListener(this);
		bRegen.setActionCommand("regen");
		bRegen.setOpaque(false);
		bRegen.setIcon(Model.V.images.iRefresh);
		this.add(bRegen);
		
		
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
		int h = this.getHeight();
		
		int bw = 170, bh = 30;
		if(Model.V.IsWordsearch())
			bw+=15;
		if(Model.V.GetIsMac())
			bh+=0;
		
		if(Model.V.IsCrossword())
		{
			bRegen.setBounds(w-bw-5, h-bh-5, bw, bh);
			bRegen.doLayout();		
		}
		else
		{
			bRegen.setBounds(10, h-bh-10, bw, bh);
			bRegen.doLayout();		
		}
		
	}
	
	
	
	public void paintComponent(Graphics gr)
	{
		super.paintComponent(gr);
		Graphics2D g = (Graphics2D)gr;
		
		Draw draw = new Draw(g);
		
		int margin = 10;
		
		CrosswordRendererRecorder r = new CrosswordRendererRecorder();
		
		// The transform is saved here and restored at the end, so the Graphics leaves with the
		// transform it came in with.
		AffineTransform at = g.getTransform();
		draw.PushTransform();
		
		
		int cw = r.getWidth(false);
		int ch = r.getHeight(false);
		
		int w = this.getWidth()-margin*2;
		int h = this.getHeight()-margin*2;
		// Scaling only shrinks and keeps the aspect ratio by taking the smaller factor. E.g. an
		// area of 400 by 300 and a puzzle of 800 by 400 give 0.5 and 0.75, so 0.5 is used; a
		// puzzle smaller than the area stays at 1.
		float scale = 1.0f;
		float scale2 = 1.0f;
		if(cw > w)
			scale = (float)w / cw;
		if(ch > h)
		{
			scale2 = (float)h / ch;
		}

		if(scale2 < scale)
			scale = scale2;
		
		draw.Scale(scale);
		
		// Centering offsets are in device pixels; the example above gives ox = 0 and oy = (300 -
		// 200) / 2 = 50.
		float ox = (w-cw*scale)/2;
		float oy = (h-ch*scale)/2;
		
		// The offsets are divided by scale because the translation comes after scaling; at 0.5,
		// the 10 and 60 pixel offsets become 20 and 120 units.
		draw.Translate((ox+margin)/scale, (oy+margin)/scale);
		
		
		r.Render(false, draw, g, 0, 0, 4, true, Model.V.puzzleOptions);
		
		draw.PopTransform();
		g.setTransform(at);
	}
	
	
	
	public void actionPerformed(ActionEvent e)
	{
		String c = e.getActionCommand();
		if(c.equals("regen"))
		{
			Model.V.Regen(true, true);
		}
	}

	
	/**
	 * Only repaints, so the preview redraws from the current puzzle.
	 */
	public void setRegenerating(boolean b)
	{
		this.repaint();		
	}
	
}
