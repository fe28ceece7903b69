/*
 * Helpers that treat an array of Buttons as a single-choice group, where each button is identified
 * by its position in the buttons array, not by its view id.
 */
package ble.command;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

public class ButtonGroupHelper {

    // 定义查找按钮的方法
    public static void findButtons(Activity m, Button[] buttons, int[] ids) {
        // ids must be at least as long as buttons; buttons[i] receives the view found for ids[i],
        // or null if the Activity has no such view.
        for (int i = 0; i < buttons.length; i++) {
            buttons[i] = m.findViewById(ids[i]);
        }
    }

    // 判断按钮是否被选中的方法
    public static boolean isButtonSelected(Button[] buttons, int buttonId) {
        // buttonId is an array position and must be within bounds.
        return buttons[buttonId].isSelected();
    }

    // 设置按钮的点击事件监听器
    public static void setButtonsClickListener(Activity m, Button[] buttons, int[] ids, View.OnClickListener listener) {
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setOnClickListener(listener);
        }
    }

    // 根据点击的按钮 ID 进行选择
    public static void selectButton(int selectedButtonId, Activity m, Button[] buttons, int[] ids) {
        // selectedButtonId is an array position; a value outside 0 to length - 1 leaves every
        // button deselected with black text.
        for (int i = 0; i < buttons.length; i++) {
            if (i == selectedButtonId) {
                buttons[i].setSelected(true);
                buttons[i].setTextColor(Color.parseColor("#ffffff")); // 设置文字为白色
            } else {
                buttons[i].setSelected(false);
                buttons[i].setTextColor(Color.parseColor("#000000")); // 设置文字为黑色
            }
        }
    }


}
