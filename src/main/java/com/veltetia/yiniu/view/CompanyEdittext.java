/*
 * Number input box that shows a unit suffix (ceText) after the value while it has no focus and
 * hides the suffix while it has focus. The focus listener strips everything but digits and dots.
 * On gaining focus it shows the bare number; on losing focus it normalizes a leading zero and
 * appends the suffix. The text watcher cleans each edit (leading zeros, decimal places, length
 * limit) and re-adds the suffix when unfocused, detaching itself around its own setText calls.
 * Both share isLoseFocus and isFirstLoad, while getStrText and onSelectionChanged keep the suffix
 * out of the returned value and the cursor range.
 */
package com.veltetia.yiniu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.veltetia.yiniu.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Desc  后缀内容提示控件 《输入价格“元”"平方"表示"">> 重复》》
 */

public class CompanyEdittext extends EditText{
    //字符串限制最大长度
    private int LimtMaxEms = 0;
    //存储自定义EditText 后缀的内容
    private String ceText;
    private int ceColor;
    private Context context;
    /**
     * Set to hasFocus by the focus listener, so it is true while the box has focus; the watcher
     * appends the suffix only while it is false.
     */
    private boolean isLoseFocus;
    /**
     * Read from attribute index 0; when true, leading zeros are kept while typing, and on blur a
     * dot-free value with a leading zero is parsed as int.
     */
    private boolean isInputZore;
    private int decimalDigits;
    private String  inputContent;

    public CompanyEdittext(Context context) {
        super(context);
        this.context=context;
        initView(null);
    }

    public CompanyEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initView(attrs);
    }

    public CompanyEdittext(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context=context;
        initView(attrs);
    }

    /**
     * True until the first focus change; the first text change before then gets the suffix
     * appended once.
     */
    private boolean isFirstLoad =true;

    private void initView(AttributeSet attrs) {
        if(attrs!=null){
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CompanyEdittext);
            ceText =array.getString(1);
            ceColor =array.getColor(2,0);
            isInputZore = array.getBoolean(0,false);
            //保留小数
            decimalDigits = array.getColor(3,0);
            // A missing or zero attribute means two decimal places.
            if(decimalDigits==0){
                decimalDigits=2;
            }
            array.recycle();
        }
        //获取输入框限制最大的长度
        LimtMaxEms = getMaxEms();
        // Falls back to the first LengthFilter limit when max ems is 1 or less, and to no limit
        // when neither is set.
        if(LimtMaxEms<=1){
            LimtMaxEms = getMaxLength();
        }
        if(LimtMaxEms<=0){
            LimtMaxEms = Integer.MAX_VALUE;
        }
        addTextChangedListener(textWatcher);
        setOnFocusChangeListener(onFocusChangeListener);
    }

    /**
     * @Desc 设置监听EditText的焦点
     */
    private final OnFocusChangeListener onFocusChangeListener=new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            Log.d("afterTextChanged","是否取消光标--------"+hasFocus);
            //用来解决，第一次绑定数据的时候焦点监听之间回传入字符串
            isLoseFocus=hasFocus;
            isFirstLoad = false;
            // Keeps only digits and dots, so "12.5元" becomes "12.5".
            inputContent=getText().toString().replaceAll("[^\\d.]+","");
            if(ceText==null||ceText.isEmpty()){
                return;
            }
            if(hasFocus){
                   setText(inputContent);
            }else{
                if(!inputContent.equals(ceText)){
                    Log.d("afterTextChanged","onFocusChange----OnFocusChangeListener- flase---"+getText().toString());
                   // A leading zero is normalized through a number: with isInputZore and no dot,
                   // "007" parses to 7; otherwise Double is used, so "05" becomes "5.0" and "0.50"
                   // becomes "0.5".
                   if(!inputContent.isEmpty()&&String.valueOf(inputContent.charAt(0)).equals("0")){
                       Number  number;
                       if(isInputZore&&!inputContent.contains(".")){
                         number = Integer.parseInt(inputContent);
                       }else{
                           number = Double.parseDouble(inputContent);
                       }
                       inputContent=number+"";
                   }
                    // An empty box becomes just the suffix here, which the watcher then clears
                    // back to empty.
                    setText(inputContent+ceText);
                }
            }
        }
    };

    /**
     * @Desc 系统监听EditText数据的输出
     */
    private TextWatcher textWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        @Override
        public void afterTextChanged(Editable s) {
            if(ceText==null||ceText.trim().isEmpty()){
                return;
            }
            Log.d("afterTextChanged","onFocusChange--------"+getText().toString());
            if(s!=null){
                // Removed so the edits and setText calls below do not re-enter this method; it is
                // added back at the end.
                CompanyEdittext.this.removeTextChangedListener(textWatcher);//解除监听...避免递归
                if(s.toString().trim().equals(ceText)){
                    setText("");
                }
                else if(!s.toString().isEmpty()){
                    //字符串字符串处理
                    if(!isLoseFocus){
                        Log.d("afterTextChanged","onFocusChange-----字符串-没有处理前排序0-----"+s.toString()+isInputZore);
                    }
                    // Drops one leading zero unless a dot follows, so "05" becomes "5" while "0.5"
                    // stays.
                    if (s.toString().length()>1&&String.valueOf(s.toString().charAt(0)).equals("0")&&!String.valueOf(s.toString().charAt(1)).equals(".")&&!isInputZore) {
                        //删除指定下表的字符
                        s = s.delete(0,1);
                    }
                    if(!isLoseFocus){
                        Log.d("afterTextChanged","onFocusChange-----字符串-处理前排序0-----"+s.toString()+isInputZore);
                    }
                    if (String.valueOf(s.toString().charAt(0)).equals(".")) {
                        s = s.insert(0,"0");
                    }
                    //小数点后最多保留decimalDigits位
                    if(s.toString().contains(".")&&(s.length()-s.toString().indexOf("."))>decimalDigits+1){
                        s = s.delete(s.toString().indexOf(".")+decimalDigits+1,s.length());
                    }
                    // Counts the length as it will show with the suffix; only the last character
                    // is removed when over the limit, so a paste can still exceed it.
                    currentStrSize =  s.toString().length()+ ceText.length();
                    if(s.toString().contains(ceText)){
                        currentStrSize =  s.toString().length()- ceText.length();
                    }
                    //长度判断控制输入
                    if(currentStrSize >LimtMaxEms){
                        s = s.delete(s.toString().length()-1,s.toString().length());
                    }
                    // First value before any focus change: the suffix is removed wherever it
                    // appears and added once at the end.
                    if(isFirstLoad){
                        isFirstLoad=false;
                        String number = s.toString().replace(ceText,"")+ceText;
                        setText(number);
                    }else if(!s.toString().contains(ceText)&&!isLoseFocus){
                        Log.d("afterTextChanged","onFocusChange----比较----"+s.toString().equals(ceText)+"-----字符串------"+ s.toString());
                        number =s.toString().replaceAll("[^\\d.]+","");
                        setText(number+ceText);
                    }else{
                        setText(s.toString());
                        if(s.toString().equals(ceText)&&!isInputZore){
                            setText("");
                        }
                        Log.d("afterTextChanged","onFocusChange----最后的----"+getText().toString()+"--------是否第一次--isLoseFocus----"+isLoseFocus);
                    }
                }
                // 恢复监听器
                CompanyEdittext.this.addTextChangedListener(textWatcher);
            }
        }
    };
    /**
     * Scratch values for the watcher: the measured display length and the text before the suffix.
     */
    int currentStrSize;
    String number;
    /**
     * @Desc 获取输入文字
     */
    public String getStrText(){
        // Assumes the suffix sits at the end: text shorter than the suffix gives empty, text
        // without it is returned whole, and otherwise the last ceText.length() characters are cut,
        // so "12元" gives "12".
        if(ceText==null){
            return getText().toString();
        }
        if(getText().toString().length()<ceText.length()){
            return "";
        }
        if(!getText().toString().contains(ceText)){
            return getText().toString() ;
        }
        return getText().toString().substring(0,getText().toString().length()- ceText.length());
    }


    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        //文本为空或光标不在末尾时不做处理
        if(getText().toString().isEmpty()||(selEnd != getText().toString().length())){
            setSelection(selStart, selEnd);
        }else if(ceText!=null&&getText().toString().endsWith(ceText)){
            setSelection(Math.min(selStart, getText().toString().length()- ceText.length()), getText().toString().length()- ceText.length());
        }else{
            setSelection(selStart, selEnd);
        }
    }
    /**
     * @Desc 提取字符串中的数字并转换为整数，失败时返回空字符串
     */
    public String abnormalTextToInt(String abnormalText){
        try {
            // Removes every non-digit and parses, so "a12b3" gives "123" and "007" gives "7"; no
            // digits, or a value beyond int range, throws and yields empty.
            Pattern p = Pattern.compile("[^0-9]");
            Matcher m = p.matcher(abnormalText);//--之间含有非数字字符
            return Integer.parseInt(m.replaceAll("").trim())+"";
        }catch (Exception e){
            return  "";
        }
    }


    /**
     * Limit of the first LengthFilter among the filters, or 0 when there is none.
     */
    public int getMaxLength() {
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return 0;
    }

}
