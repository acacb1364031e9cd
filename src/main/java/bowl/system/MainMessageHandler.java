/*
 * Sets Main's status text by message code: 2 shows a greeting, 1 shows "yum yum", any other code
 * changes nothing. Returns false, so the message is never claimed.
 */
package bowl.system;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

class MainMessageHandler implements Handler.Callback {
	final Main main;

	MainMessageHandler(Main main) {
		this.main = main;
		
	}

	@Override
	public boolean handleMessage(Message msg) {
		TextView t = (TextView) main.findViewById(R.id.textView1);
		
		if (msg.what == 2 )
			t.setText("Hi there!");
		
		if (msg.what == 1)
			t.setText("yum yum");
		return false;
	}
}
