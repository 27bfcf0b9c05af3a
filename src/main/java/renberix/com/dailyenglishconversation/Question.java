/*
 * A quiz item view that inflates question_layout into itself and fills the title and four radio
 * buttons from a Question_Obj. Whenever the checked radio button changes, the listener rebuilds
 * answer and answer_text from that button's label. Callers read the current choice through the
 * getters.
 */
package renberix.com.dailyenglishconversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public class Question extends LinearLayout{
	/**
	 * This holds the chosen option with its letter and a trailing newline, for example "B. yes\n"
	 * when the second button reads "yes".
	 */
	String answer;
	String answer_text;
	/**
	 * This returns the label of the chosen button with no letter and no newline.
	 */
	public String getAnswer_text() {
		return answer_text;
	}

	public void setAnswer_text(String answer_text) {
		this.answer_text = answer_text;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public Question(Context context, AttributeSet attrs,Question_Obj ques) {
		super(context, attrs);
		final View view =LayoutInflater.from(context).inflate(R.layout.question_layout, this,true);
		// Both fields hold "0\n" until the user picks an option.
		answer="0\n";
		answer_text="0\n";
		final TextView tx=(TextView) view.findViewById(R.id.title);
		tx.setText(ques.getTieude());
		// This lookup works because inflate attached the layout to this view.
		RadioButton rd1=(RadioButton) findViewById(R.id.radio0);
		RadioButton rd2=(RadioButton) findViewById(R.id.radio1);
		RadioButton rd3=(RadioButton) findViewById(R.id.radio2);
		RadioButton rd4=(RadioButton) findViewById(R.id.radio3);
		rd1.setText(ques.getNum1());
		rd2.setText(ques.getNum2());
		rd3.setText(ques.getNum3());
		rd4.setText(ques.getNum4());
		RadioGroup radiogroup=(RadioGroup) view.findViewById(R.id.radioGroup1);
		radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup group, int checkedId) {
			      RadioButton btn =(RadioButton) view.findViewById(checkedId);
			      // The button text is copied before the switch, so answer_text changes even when
			      // checkedId matches none of the four cases.
			      answer_text=""+btn.getText();
			      // Each radio id maps to its letter, from radio0 as A to radio3 as D.
			      switch (checkedId) {
				    case R.id.radio0:
				    	answer="A. "+btn.getText()+"\n";
				        break;
				    case R.id.radio1:
				    	answer="B. "+btn.getText()+"\n";
				        break;
				    case R.id.radio2:
				    	answer="C. "+btn.getText()+"\n";
				        break;
				    case R.id.radio3:
				    	answer="D. "+btn.getText()+"\n";
				        break;
				    }
			   }
			});
	}
	
}
