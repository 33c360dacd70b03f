// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.constant): how a header or footer
// moves while pulled. This stand-in shows headers and footers the same plain way for every style.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate,
    Scale,
    FixedBehind,
    FixedFront,
    MatchLayout
}
