/*
 * A dialog with its own keyboard for typing a licence plate. The constructor only stores the
 * handler, context and starting text. builder() inflates the layout, wires every listener, creates
 * the Dialog and loads the province tab, so it must run before show(). Each tab click fills the
 * shared lst_str, pushes it to the grid through refreshList() and records the tab in tab_num. A
 * grid click uses tab_num to choose which array its position indexes. OK closes the dialog and
 * sends the text to the handler as message 1200016.
 */
package com.welrania.qt.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.taicangtc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：输入车牌号
 */
public class InputCarInfoDialog {
    private Context context;
    private Dialog dialog;
    private RelativeLayout content;

    private RelativeLayout ry_address;
    private RelativeLayout ry_char;
    private RelativeLayout ry_num;
    private RelativeLayout ry_spec;

    private TextView tv_address;
    private TextView tv_char;
    private TextView tv_spec;
    private TextView tv_num;

    private LinearLayout llLargeItemTab;
    private LinearLayout llLargeItem1;
    private LinearLayout llLargeItem2;
    private LinearLayout llLargeItem3;
    private LinearLayout llLargeItem4;
    //车牌号
    private TextView tvcarno;

    private GridView gv_info;
    private Button btn_erase;
    private LinearLayout tab_tag;

    private LinearLayout btn;
    private TextView btn_cancel;
    private TextView btn_ok;
    //更新车牌
    private Handler handler;

    private InputCarInfoAdapter inputCarInfoAdapter=null;

    private List<String> lst_str=new ArrayList<>();

    //当前选项卡页面
    private int tab_num=0;

    //当前的车牌号
    private String mDefaultString;

    private String []str_address = {
            "京", "津", "渝", "冀", "豫", "云",
            "辽", "黑", "湘", "鲁", "新", "赣",
            "陕", "桂", "甘", "晋", "蒙", "鄂",
            "吉", "闽", "贵", "粤", "青", "藏",
            "川", "宁", "琼", "WJ", "使", "领"};

    private String []str_char={
            "A","B","C","D","E","F","G","H","I",
            "J","K","L","M","N","O","P","Q","R",
            "S","T","U","V","W","X","Y","Z","0",
            "1","2","3","4","5","6","7","8","9"};

    private String []str_spec = {
            "杭","州","军","空","海","北","沈","兰",
            "济","南","广","成","武","警","学","消",
            "医"};

    public InputCarInfoDialog(Handler handler,
                              Context context,
                              String car) {
        this.context = context;
        this.handler=handler;
        this.mDefaultString=car;
    }

    public InputCarInfoDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.inputcarinfodlg, null);
        content = (RelativeLayout) view.findViewById(R.id.content);

        //车牌号
        tvcarno=(TextView)view.findViewById(R.id.tvno);

        btn_erase=(Button)view.findViewById(R.id.btn_erase);

        //地区
        tab_tag=(LinearLayout) view.findViewById(R.id.tab_tag);
        ry_address=(RelativeLayout)view.findViewById(R.id.ry_address);
        ry_char=(RelativeLayout)view.findViewById(R.id.ry_char);
        ry_num=(RelativeLayout)view.findViewById(R.id.ry_num);
        ry_spec=(RelativeLayout)view.findViewById(R.id.ry_spec);

        //初始化车牌号
        tvcarno.setText(mDefaultString);
        //退格
        btn_erase.setOnClickListener((v)->{
            String carno=tvcarno.getText().toString();
            if(carno!=null&&carno.length()>0) {
                int len=carno.length();
                tvcarno.setText(carno.substring(0,len-1));
            }
        });

        //地区
        ry_address.setOnClickListener((v)-> {
            lst_str.clear();
            for(int i=0;i<str_address.length;i++) {
                lst_str.add(str_address[i]);
                refreshList(lst_str);
            }
            // The selected tab turns white, and resource 0 removes the background from the other
            // three.
            ry_address.setBackgroundColor(Color.parseColor("#FFFFFF"));
            ry_char.setBackgroundResource(0);
            ry_num.setBackgroundResource(0);
            ry_spec.setBackgroundResource(0);
            //显示快捷省份栏
            llLargeItemTab.setVisibility(View.VISIBLE);
            tab_num=0;
        });
        //字母
        ry_char.setOnClickListener((v)-> {
            lst_str.clear();
            for(int i=0;i<str_char.length;i++) {
                lst_str.add(str_char[i]);
                refreshList(lst_str);
            }
            ry_address.setBackgroundResource(0);
            ry_char.setBackgroundColor(Color.parseColor("#FFFFFF"));
            ry_num.setBackgroundResource(0);
            ry_spec.setBackgroundResource(0);
            //隐藏快捷省份栏
            llLargeItemTab.setVisibility(View.GONE);
            tab_num=1;
        });
        //数字
        ry_num.setOnClickListener((v)-> {
            lst_str.clear();
            ry_address.setBackgroundResource(0);
            ry_num.setBackgroundColor(Color.parseColor("#FFFFFF"));
            ry_char.setBackgroundResource(0);
            ry_spec.setBackgroundResource(0);
            //隐藏快捷省份栏
            llLargeItemTab.setVisibility(View.GONE);
            tab_num=2;
        });
        //特殊
        ry_spec.setOnClickListener((v)-> {
            lst_str.clear();
            for(int i=0;i<str_spec.length;i++) {
                lst_str.add(str_spec[i]);
                refreshList(lst_str);
            }
            ry_address.setBackgroundResource(0);
            ry_spec.setBackgroundColor(Color.parseColor("#FFFFFF"));
            ry_char.setBackgroundResource(0);
            ry_num.setBackgroundResource(0);
            //隐藏快捷省份栏
            llLargeItemTab.setVisibility(View.GONE);
            tab_num=3;
        });

        tv_address=(TextView)view.findViewById(R.id.tv_address);
        tv_char=(TextView)view.findViewById(R.id.tv_char);
        tv_spec=(TextView)view.findViewById(R.id.tv_spec);
        tv_num=(TextView)view.findViewById(R.id.tv_num);

        llLargeItemTab=(LinearLayout)view.findViewById(R.id.tab_largeitem);
        llLargeItem1=(LinearLayout)view.findViewById(R.id.largeitem1);
        // The shortcut keys append a province without checking the length limit the grid applies.
        llLargeItem1.setOnClickListener((v)->{
            tvcarno.setText(tvcarno.getText().toString()+"苏");
        });
        llLargeItem2=(LinearLayout)view.findViewById(R.id.largeitem2);
        llLargeItem2.setOnClickListener((v)->{
            tvcarno.setText(tvcarno.getText().toString()+"沪");
        });
        llLargeItem3=(LinearLayout)view.findViewById(R.id.largeitem3);
        llLargeItem3.setOnClickListener((v)->{
            tvcarno.setText(tvcarno.getText().toString()+"浙");
        });
        llLargeItem4=(LinearLayout)view.findViewById(R.id.largeitem4);
        llLargeItem4.setOnClickListener((v)->{
            tvcarno.setText(tvcarno.getText().toString()+"皖");
        });

        //显示底部的键盘
        gv_info = (GridView) view.findViewById(R.id.gv_info);
        gv_info.setOnItemClickListener((parent,v,position,id)-> {
            // position must line up with the current tab's array, which holds because the grid
            // shows a list copied from that same array in the same order.
            if(position>=0) {
                String carno=tvcarno.getText().toString();
                // The limit is checked before appending, so a multi-character key can pass it: at
                // 15 characters, adding "WJ" gives 17.
                if(carno.length()<16) {
                    switch (tab_num) {
                        case 0:
                            tvcarno.setText(carno+str_address[position]);
                            break;
                        case 1:
                            tvcarno.setText(carno+str_char[position]);
                            break;
                        case 2:
                            break;
                        case 3:
                            tvcarno.setText(carno+str_spec[position]);
                            break;
                    }
                }
            }
        });

        btn = (LinearLayout) view.findViewById(R.id.btn);
        btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        btn_cancel.setText("取消");
        btn_ok = (TextView) view.findViewById(R.id.btn_ok);

        //确定
        btn_ok.setOnClickListener((v)-> {
            tvcarno.getText().toString();
            // The dialog closes before the handler gets the message; with no handler the text is
            // simply dropped.
            dialog.dismiss();
            if (handler != null) {
                handler.obtainMessage(1200016,tvcarno.getText().toString()).sendToTarget();
            }
        });

        //取消
        btn_cancel.setOnClickListener((v)->{
            dialog.dismiss();
        });

        dialog = new Dialog(context);
        // requestFeature must be called before setContentView, or the window rejects it.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        //默认显示地区
        int i=0;
        tab_num=0;
        lst_str.clear();
        for(i=0;i<str_address.length;i++) {
            lst_str.add(str_address[i]);
            refreshList(lst_str);
        }

        return this;
    }

    public void show() {
        // dialog is created only in builder(), so calling this first fails.
        dialog.show();
    }

    /*刷新列表*/
    private void refreshList(List<String> list) {
        // The first accepted list creates the adapter and binds it to the grid; later lists
        // replace the adapter's data. When CheckUtils.isNotEmpty rejects the list, the grid keeps
        // its current keys.
        if(CheckUtils.isNotEmpty(list)) {
            if(inputCarInfoAdapter==null) {
                inputCarInfoAdapter=new InputCarInfoAdapter(context,list);
                gv_info.setAdapter(inputCarInfoAdapter);
            }else{
                inputCarInfoAdapter.setmList(list);
                inputCarInfoAdapter.notifyDataSetChanged();
            }
        }
    }
}
