package dalbelia.com.aqsc.search;

import android.content.Intent;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.StandIn;
import dalbelia.com.aqsc.vm.message.MessageDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MessageDetailsActivityTest {

    @Test
    public void showsTheNotice() throws Exception {
        StandIn.waitForServer();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageDetailsActivity.class)
                .putExtra("message_id", 114).putExtra("type", 1);
        MessageDetailsActivity activity = Robolectric.buildActivity(MessageDetailsActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_details_title);
        StandIn.until(() -> title.getText().length() > 0);
        assertEquals("夏季高温作业防暑降温工作提示", title.getText().toString());
        assertEquals("2024-05-28 10:30", ((TextView) activity.findViewById(R.id.tv_details_time)).getText().toString());
        assertEquals(true, ((TextView) activity.findViewById(R.id.tv_details_content)).getText().toString().startsWith("气温达到35℃以上时"));
    }
}
