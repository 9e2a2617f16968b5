/*
 * Builds a golf-style scorecard screen for one round. It queries a content provider for the rows
 * whose user_name matches the TEXT01 extra, then walks the cursor once: positions 0-8 are the
 * front nine and later positions are the back nine. In that pass it keeps per-column sums and
 * appends to several parallel outputs: column strings for twelve TextViews, two pairs of
 * fixed-width text tables kept in public fields, and HTML table rows. After the cursor closes it
 * adds totals, fills the summary and header views, builds a full HTML page and hands it to the
 * button listeners. The menu and Back key return to report_game2 with the same six TEXT extras,
 * and the lifecycle callbacks drive the banner ad.
 */
package com.NorroDor;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.NorroDor.ads.AdRequestFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Activity whose screen is built entirely in onCreate; every public String field below is written
 * there and nowhere else in this class.
 */
public class report_table extends Activity {

    /**
     * backNineText ends up as str2 plus the TOT line, and frontNineText as str1 with its OUT line;
     * scoreSummary and plainScoreText hold the per-column totals.
     */
    public String backNineText;
    public String frontNineText;
    public String scoreSummary;
    public String plainScoreText;
    public String courseName;
    /**
     * Second text rendering of each half with narrower padding than frontNineText/backNineText;
     * frontNineGrid ends with OUT, and backNineGrid ends with IN (when position 17 exists) and
     * then TOT.
     */
    public String frontNineGrid;
    public String backNineGrid;

    /**
     * Banner created in onCreate and then paused, resumed and destroyed by the lifecycle methods
     * at the end of the class.
     */
    private AdView adView;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_table);

        // The banner is built in code and added to LinearLayout00 with addView, which places it
        // after the children the layout already declares.
        adView = new AdView(this);

        adView.setAdUnitId(AdRequestFactory.getAdUnitId());
        adView.setAdSize(AdSize.BANNER);
        LinearLayout layout = (LinearLayout)findViewById(R.id.LinearLayout00);
        layout.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // tv1 shows the File/Course header and is also handed to three of the button listeners.
        TextView tv1 = (TextView)findViewById(R.id.TextView04);
        // t01-t06 receive the front-nine column strings in hole, par, #1, #2, #3, #4 order.
        TextView t01 = (TextView)findViewById(R.id.TextView11);
        TextView t02 = (TextView)findViewById(R.id.TextView12);
        TextView t03 = (TextView)findViewById(R.id.TextView13);
        TextView t04 = (TextView)findViewById(R.id.TextView14);
        TextView t05 = (TextView)findViewById(R.id.TextView15);
        TextView t06 = (TextView)findViewById(R.id.TextView16);

        // t07-t12 receive the back-nine column strings in the same order.
        TextView t07 = (TextView)findViewById(R.id.TextView21);
        TextView t08 = (TextView)findViewById(R.id.TextView22);
        TextView t09 = (TextView)findViewById(R.id.TextView23);
        TextView t10 = (TextView)findViewById(R.id.TextView24);
        TextView t11 = (TextView)findViewById(R.id.TextView25);
        TextView t12 = (TextView)findViewById(R.id.TextView26);

        // t101-t105 each show one line of the score summary: par total, then the #1-#4 totals.
        TextView t101 = (TextView)findViewById(R.id.TextView100);
        TextView t102 = (TextView)findViewById(R.id.TextView101);
        TextView t103 = (TextView)findViewById(R.id.TextView102);
        TextView t104 = (TextView)findViewById(R.id.TextView103);
        TextView t105 = (TextView)findViewById(R.id.TextView104);

        Intent i = getIntent();
        // The launching intent's data is replaced with the provider URI, so the query below
        // always reads this provider, whatever URI the caller sent.
        Uri providerUri = Uri.parse("content://com.NorroDor.testprovider2");
        i.setData(providerUri);

        Uri uri = getIntent().getData();
        // The launching intent must carry extras. TEXT01 selects the rows, TEXT02 is the course
        // and TEXT03-TEXT06 label the #1-#4 columns; a missing key gives null, which prints as
        // null in the texts below.
        Bundle extras = getIntent().getExtras();
        String name1 = (String)extras.getCharSequence("TEXT01");
        String name2 = (String)extras.getCharSequence("TEXT02");
        String name3 = (String)extras.getCharSequence("TEXT03");
        String name4 = (String)extras.getCharSequence("TEXT04");
        String name5 = (String)extras.getCharSequence("TEXT05");
        String name6 = (String)extras.getCharSequence("TEXT06");
        courseName   = (String)extras.getCharSequence("TEXT02");
        // Selects rows whose user_name equals TEXT01 as an escaped SQL literal; String.valueOf
        // turns a missing TEXT01 into the text null. No sort order is given, so the split below
        // follows cursor position, not any hole value. Projection index 1 is read as the file
        // name, 3 fills the hole column, 4 the par column and 5-8 the #1-#4 columns.
        Cursor c = managedQuery(uri, new String[] {"_id","user_name","telephone","address","mail_address","par01","par02","par03","par04"},  "user_name=" + DatabaseUtils.sqlEscapeString(String.valueOf(name1)), null, null);
        // str1/str2 and frontNineGrid/backNineGrid are two parallel text tables with the same
        // header line; each row is appended to both, with different padding.
        String str1 = " Hole   Par   #1    #2    #3    #4\n";
        String str2 = " Hole   Par   #1    #2    #3    #4\n";
        frontNineGrid  = " Hole   Par   #1    #2    #3    #4\n";
        backNineGrid   = " Hole   Par   #1    #2    #3    #4\n";
        // Column strings for the twelve TextViews; each starts with its header and a newline and
        // gains one line per row.
        String name01   = "H.\n";
        String name001  = "P.\n";
        String name002  = "#1\n";
        String name003  = "#2\n";
        String name004  = "#3\n";
        String name005  = "#4\n";

        String name07   = "H.\n";
        String name007  = "P.\n";
        String name008  = "#1\n";
        String name009  = "#2\n";
        String name010  = "#3\n";
        String name011  = "#4\n";
        // The fh_name variables sum cursor columns 4-8 over positions 0-8, the lh_name variables
        // over positions 9 onward, and the th_name variables over every row.
        int    fh_name  = 0;
        int    fh_name1 = 0;
        int    fh_name2 = 0;
        int    fh_name3 = 0;
        int    fh_name4 = 0;
        int    lh_name  = 0;
        int    lh_name1 = 0;
        int    lh_name2 = 0;
        int    lh_name3 = 0;
        int    lh_name4 = 0;
        int    th_name  = 0;
        int    th_name1 = 0;
        int    th_name2 = 0;
        int    th_name3 = 0;
        int    th_name4 = 0;
        // Ends as column 1 of the last row read; with an empty cursor it stays null and the header
        // shows File:null.
        String roundKey   = null;
        String strFrontNineHtml = "";
        String strBackNineHtml = "";

        // rows 0-8 are the front nine (OUT), later rows the back nine (IN)
        for(int r=0; r < c.getCount();r++) {
            // The r <= 8 and r > 8 guards below send each row to exactly one half; the totals at
            // the end of the body are updated for every row.
            c.moveToPosition(r);

            if(r <= 8){
                // Each step adds the float and truncates the running sum to int, so a fractional
                // part is dropped row by row: a sum of 4 plus a value of 4.7 stores 8.
                fh_name  = (int)(fh_name  + c.getFloat(4));
                fh_name1 = (int)(fh_name1 + c.getFloat(5));
                fh_name2 = (int)(fh_name2 + c.getFloat(6));
                fh_name3 = (int)(fh_name3 + c.getFloat(7));
                fh_name4 = (int)(fh_name4 + c.getFloat(8));

                str1  = str1  +  "   " + c.getString(3) + "        " + c.getString(4) + "      " + c.getString(5) + "       " + c.getString(6) +  "        " + c.getString(7) +  "      " + c.getString(8) + "\n";
                frontNineGrid = frontNineGrid + "  " + c.getString(3) + "     " + c.getString(4) + "     " + c.getString(5) + "     " + c.getString(6) + "     " + c.getString(7) + "     " + c.getString(8) + "\n";


                // Position 8 is appended without a trailing newline so the column ends there. It
                // also triggers the OUT line in both text tables, but the TextView columns get no
                // OUT value.
                if (r==8) {
                    name01  =  name01  +  " " + c.getString(3);
                    name001 =  name001 +  " " + c.getString(4);
                    name002 =  name002 +  " " + c.getString(5);
                    name003 =  name003 +  " " + c.getString(6);
                    name004 =  name004 +  " " + c.getString(7);
                    name005 =  name005 +  " " + c.getString(8);
                    str1  = str1  +  " OUT   "+ fh_name + "    " + fh_name1 + "     " + fh_name2 + "     " + fh_name3 + "    " + fh_name4 + "\n";
                    frontNineGrid  = frontNineGrid + " OUT   "+ fh_name + "    " + fh_name1 + "    " + fh_name2 + "    " + fh_name3 + "    " + fh_name4 +"\n";

                }
                else {
                    // Positions 0-7 end with a newline so the next hole starts on its own line in
                    // each TextView column.
                    name01  =  name01  +  " " + c.getString(3) + "\n";
                    name001 =  name001 +  " " + c.getString(4) + "\n";
                    name002 =  name002 +  " " + c.getString(5) + "\n";
                    name003 =  name003 +  " " + c.getString(6) + "\n";
                    name004 =  name004 +  " " + c.getString(7) + "\n";
                    name005 =  name005 +  " " + c.getString(8) + "\n";
                }

                // Front-nine HTML rows alternate colors by position: even positions 0, 2, 4, 6, 8
                // get black and odd ones get #006666.
                if (r%2 == 0) {
                    strFrontNineHtml = strFrontNineHtml + "<tr><TD  ALIGN=center BGCOLOR=\"#000000\"><font color=\"#ffffee\">"+c.getString(3)+"</font></td><TD  ALIGN=center BGCOLOR=\"#000000\"> <font color=\"#ffff00\">"+c.getString(4)+"</font></td><TD  ALIGN=center BGCOLOR=\"#000000\"> <font color=\"#ff6666\">"+c.getString(5)+"</font></td>" +
                        "<TD  ALIGN=center BGCOLOR=\"#000000\"> <font color=\"#ffffff\">"+c.getString(6)+"</font></td><TD  ALIGN=center BGCOLOR=\"#000000\"> <font color=\"#0fffff\">" +  c.getString(7)+"</font></td><TD  ALIGN=center BGCOLOR=\"#000000\"> <font color=\"#66ff66\">"+   c.getString(8)
                        + "</font></td></tr>" ;
                }

                if (r%2 != 0) {
                    strFrontNineHtml = strFrontNineHtml + "<tr><TD  ALIGN=center BGCOLOR=\"#006666\"><font color=\"#ffffee\">"+c.getString(3)+"</font></td><TD  ALIGN=center BGCOLOR=\"#006666\"> <font color=\"#ffff00\">"+c.getString(4)+"</font></td><TD  ALIGN=center BGCOLOR=\"#006666\"> <font color=\"#ff6666\">"+c.getString(5)+"</font></td>" +
                        "<TD  ALIGN=center BGCOLOR=\"#006666\"> <font color=\"#ffffff\">"+c.getString(6)+"</font></td><TD  ALIGN=center BGCOLOR=\"#006666\"> <font color=\"#0fffff\">" +  c.getString(7)+"</font></td><TD  ALIGN=center BGCOLOR=\"#006666\"> <font color=\"#66ff66\">"+   c.getString(8)
                        + "</font></td></tr>" ;
                }

                // The OUT row follows position 8 in the summary color; with fewer than nine rows
                // neither the text nor the HTML gets an OUT row.
                if (r == 8) {
                    strFrontNineHtml = strFrontNineHtml + "<tr><TD  ALIGN=center BGCOLOR=\"#2B3856\"><font color=\"#ffffee\">OUT</font></td><TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffff00\">"+ fh_name +"</font></td><TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ff6666\">"+fh_name1+"</font></td>" +
                        "<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffff\">"+ fh_name2 +"</font></td><TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#0fffff\">" + fh_name3 +"</font></td><TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#66ff66\">"+   fh_name4
                        + "</font></td></tr>" ;
                }


            }
            if (r > 8) {
                // Back-nine sums start at position 9 and keep growing for every later row, so rows
                // past 18 are also counted in IN.
                lh_name  = (int)(lh_name  + c.getFloat(4));
                lh_name1 = (int)(lh_name1 + c.getFloat(5));
                lh_name2 = (int)(lh_name2 + c.getFloat(6));
                lh_name3 = (int)(lh_name3 + c.getFloat(7));
                lh_name4 = (int)(lh_name4 + c.getFloat(8));

                str2  = str2  + " " + c.getString(3) + "       " + c.getString(4) + "       " + c.getString(5) + "       " + c.getString(6) + "        " + c.getString(7) + "      " + c.getString(8) + "\n";
                backNineGrid  = backNineGrid  + "  " + c.getString(3) + "    " + c.getString(4) + "     " + c.getString(5) + "     " + c.getString(6) + "     " + c.getString(7) + "     " + c.getString(8) + "\n";


                // The text IN line depends on position 17 being present. The HTML IN row below
                // uses the last cursor row instead. With exactly 18 rows both land on hole 18;
                // with any other count they differ, and with fewer than 18 rows the text tables
                // get no IN line.
                if (r==17) {
                    // name07 gets the hole value without the leading space that the other five
                    // columns use.
                    name07  =  name07  +  c.getString(3) ;
                    name007 =  name007 +  " " + c.getString(4);
                    name008 =  name008 +  " " + c.getString(5);
                    name009 =  name009 +  " " + c.getString(6);
                    name010 =  name010 +  " " + c.getString(7);
                    name011 =  name011 +  " " + c.getString(8);
                    str2  = str2  + " IN      "+ (int)lh_name + "    " + (int)lh_name1 + "     " + (int)lh_name2 + "      " + (int)lh_name3 + "    " + (int)lh_name4 +"\n";
                    backNineGrid  = backNineGrid + "  IN   "+ lh_name + "    " + lh_name1 + "    " + lh_name2 + "    " + lh_name3 + "    " + lh_name4 +"\n";
                }
                else {
                    name07  =  name07  +  c.getString(3) + "\n";
                    name007 =  name007 +  " " + c.getString(4) + "\n";
                    name008 =  name008 +  " " + c.getString(5) + "\n";
                    name009 =  name009 +  " " + c.getString(6) + "\n";
                    name010 =  name010 +  " " + c.getString(7) + "\n";
                    name011 =  name011 +  " " + c.getString(8) + "\n";

                }

                // Parity is inverted relative to the front nine, so position 9 (odd) is black like
                // position 0; positions 9, 10, 11 run black, teal, black.
                if (r%2 != 0) {
                    strBackNineHtml = strBackNineHtml + "<tr><TD  ALIGN=center BGCOLOR=\"#000000\"><font color=\"#ffffee\">"+c.getString(3)+"</font></td><TD  ALIGN=center BGCOLOR=\"#000000\"> <font color=\"#ffff00\">"+c.getString(4)+"</font></td><TD  ALIGN=center BGCOLOR=\"#000000\"> <font color=\"#ff6666\">"+c.getString(5)+"</font></td>" +
                        "<TD  ALIGN=center BGCOLOR=\"#000000\"> <font color=\"#ffffff\">"+c.getString(6)+"</font></td><TD  ALIGN=center BGCOLOR=\"#000000\"> <font color=\"#0fffff\">" +  c.getString(7)+"</font></td><TD  ALIGN=center BGCOLOR=\"#000000\"> <font color=\"#66ff66\">"+   c.getString(8)
                        + "</font></td></tr>" ;
                }

                if (r%2 == 0) {
                    strBackNineHtml = strBackNineHtml + "<tr><TD  ALIGN=center BGCOLOR=\"#006666\"><font color=\"#ffffee\">"+c.getString(3)+"</font></td><TD  ALIGN=center BGCOLOR=\"#006666\"> <font color=\"#ffff00\">"+c.getString(4)+"</font></td><TD  ALIGN=center BGCOLOR=\"#006666\"> <font color=\"#ff6666\">"+c.getString(5)+"</font></td>" +
                        "<TD  ALIGN=center BGCOLOR=\"#006666\"> <font color=\"#ffffff\">"+c.getString(6)+"</font></td><TD  ALIGN=center BGCOLOR=\"#006666\"> <font color=\"#0fffff\">" +  c.getString(7)+"</font></td><TD  ALIGN=center BGCOLOR=\"#006666\"> <font color=\"#66ff66\">"+   c.getString(8)
                        + "</font></td></tr>" ;
                }

                if (r == c.getCount() - 1) {
                    strBackNineHtml = strBackNineHtml + "<tr><TD  ALIGN=center BGCOLOR=\"#2B3856\"><font color=\"#ffffee\">IN</font></td><TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffff00\">"+ lh_name +"</font></td><TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ff6666\">"+lh_name1+"</font></td>" +
                        "<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffff\">"+ lh_name2 +"</font></td><TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#0fffff\">" + lh_name3 +"</font></td><TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#66ff66\">"+   lh_name4
                        + "</font></td></tr>" ;
                }

            }

            // Totals include every row whatever its half, so the TOT line and the summary also
            // count rows beyond position 17.
            th_name  =(int)(th_name  + c.getFloat(4));
            th_name1 =(int)(th_name1 + c.getFloat(5));
            th_name2 =(int)(th_name2 + c.getFloat(6));
            th_name3 =(int)(th_name3 + c.getFloat(7));
            th_name4 =(int)(th_name4 + c.getFloat(8));
            // Overwritten on each row, so the value shown as File is the last row's column 1.
            roundKey   = c.getString(1);
            c.getString(2);


        }
        // name20 is the back-nine HTML rows followed by a TOT row; with an empty cursor it is just
        // a TOT row of zeros.
        String name20 =  strBackNineHtml + "<tr><TD  ALIGN=center BGCOLOR=\"#2B3856\"><font color=\"#ffffee\">TOT</font></td><TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffff00\">"+ th_name +"</font></td><TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ff6666\">"+th_name1+"</font></td>" +
            "<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffff\">"+ th_name2 +"</font></td><TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#0fffff\">" + th_name3 +"</font></td><TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#66ff66\">"+   th_name4
            + "</font></td></tr>" ;
        // The cursor came from managedQuery, so it is detached from the activity's cursor
        // management before being closed here.
        stopManagingCursor(c);
        c.close();

        String strFrontNine = str1;
        frontNineText = strFrontNine;
        // Only the back-nine texts get the TOT line; the front-nine texts end with OUT.
        String strBackNine = str2 + " TOT  "+ th_name + "    " + th_name1 + "     " + th_name2 + "      " + th_name3 + "    " + th_name4 +"\n";
        backNineGrid = backNineGrid + " TOT   "+ th_name + "    " + th_name1 + "    " + th_name2 + "    " + th_name3 + "    " + th_name4 +"\n";
        backNineText = strBackNine;

        // scoreSummary prefixes each total with its column tag and name; for example TEXT03 of P1
        // with a #1 total of 90 gives the line #1 P1:90. plainScoreText has the same lines without
        // the tags.
        String strScoreFormat     = "Total Par:" + th_name  + "\n"
            +"   #1 "+ name3 + ":" + th_name1 + "\n"
            +"   #2 "+ name4 + ":" + th_name2 + "\n"
            +"   #3 "+ name5 + ":" + th_name3 + "\n"
            +"   #4 "+ name6 + ":" + th_name4 + "\n";
        String strPlainScoreFormat     = "Total Par:" + th_name  + "\n"
            +name3 + ":" + th_name1 + "\n"
            +name4 + ":" + th_name2 + "\n"
            +name5 + ":" + th_name3 + "\n"
            +name6 + ":" + th_name4 + "\n";

        // These five single-line strings feed t101-t105 one each, using the tagged form.
        String strPlainScoreFormat2     = "Total Par:" + th_name;
        String strPlainScoreFormat3     = "   #1 "+ name3 + ":" + th_name1;
        String strPlainScoreFormat4     = "   #2 "+ name4 + ":" + th_name2;
        String strPlainScoreFormat5     = "   #3 "+ name5 + ":" + th_name3;
        String strPlainScoreFormat6     = "   #4 "+ name6 + ":" + th_name4;

        scoreSummary = strScoreFormat;
        plainScoreText = strPlainScoreFormat;
        t101.setText(strPlainScoreFormat2);
        t102.setText(strPlainScoreFormat3);
        t103.setText(strPlainScoreFormat4);
        t104.setText(strPlainScoreFormat5);
        t105.setText(strPlainScoreFormat6);





        // name2 (TEXT02) is shown as the course. courseName holds the same extra.
        String strPlainText = "File:" + roundKey + "\n"
            +"Course:" + name2;

        tv1.setText(strPlainText);

        // Opens the page with header paragraphs for file, course, par total and the #1-#4 totals,
        // each in its column's color, then starts the table with a six-cell header row. Every row
        // appended later must use the same six cells.
        String strHtmlhead = "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"><meta name=\"GENERATOR\" content=\"Microsoft FrontPage 4.0\"><meta name=\"ProgId\" content=\"FrontPage.Editor.Document\"><title>NorroDor</title></head><body BGCOLOR=#000000><p><font color=\"#FFFFFF\">Made By Example Studio</font></p><p><font color=\"#FFFFFF\">Website:<a href=\"http://www.examplestudio.example/\">http://www.examplestudio.example/</a></font></p>" +
            "<p><font SIZE=\"2\" color=\"#FFFFFF\">EMAIL:<a href=\"mailto:info@examplestudio.example\">info@examplestudio.example</a></font></p>"+
            "<p><font color=\"#FFFFFF\">File:" + roundKey +"</font></p>" +
            "<p><font color=\"#FFFFFF\">Course:"+ name2 +"</font></p>" +
            "<p><font color=\"#ffff00\">Par:"+ th_name +"</font></p>" +
            "<p><font color=\"#ff6666\">#1"+ name3 +":"+ th_name1+"</font></p>" +
            "<p><font color=\"#FFFFFF\">#2"+ name4 +":"+ th_name2+"</font></p>" +
            "<p><font color=\"#0fffff\">#3"+ name5 +":"+ th_name3+"</font></p>" +
            "<p><font color=\"#66ff66\">#4"+ name6 +":"+ th_name4+"</font></p>"
            +"<table style=\"border: 5px solid rgb(255, 255, 255); height: 100px; background-color: rgb(255, 255, 255); width: 300px;\" align=\"left\" cellpadding=\"0\" cellspacing=\"0\" frame=\"border\" rules=\"all\"><tbody><tr><TD  ALIGN=center BGCOLOR=\"#2B3856\"><font color=\"#ffffee\">H.</font></td><TD  " +
            "ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffff00\">P.</font></td><TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ff6666\">#1</font></td><TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffff\">#2</font></td><TD  " +
            "ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#0fffff\">#3</font></td><TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#66ff66\">#4</font></td></tr>";

        // Closes the tbody, table, body and html elements opened by strHtmlhead.
        String strHtmlbottom = "</tbody></table></body></html>";


        // name20 already holds the back nine rows followed by the total row
        String strTotalTable = strHtmlhead + strFrontNineHtml + name20 + strHtmlbottom;


        // Each column string was built one value per line, so the twelve TextViews line up row for
        // row.
        t01.setText(name01);
        t02.setText(name001);
        t03.setText(name002);
        t04.setText(name003);
        t05.setText(name004);
        t06.setText(name005);
        t07.setText(name07);
        t08.setText(name007);
        t09.setText(name008);
        t10.setText(name009);
        t11.setText(name010);
        t12.setText(name011);

        // All four listeners get this activity; the mail and message listeners also get tv1, and
        // the export listener gets tv1 and the full HTML page built above.
        Button b51 = (Button)findViewById(R.id.widget51);
        b51.setOnClickListener(new ReportTableToWebClick(this));

        Button b52 = (Button)findViewById(R.id.widget52);
        b52.setOnClickListener(new ReportToMailClick(this, tv1));

        Button b53 = (Button)findViewById(R.id.widget53);
        b53.setOnClickListener(new ReportToMessageClick(this, tv1));

        Button b54 = (Button)findViewById(R.id.widget54);
        b54.setOnClickListener(new ReportToExportClick(this, tv1, strTotalTable));

    }

    /**
     * Item 0 goes in group 0 and item 1 in group 1, which is what onOptionsItemSelected switches
     * on. setTitle with a string resource replaces the literal labels passed to add.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        menu.add(0, 0, 0, "Home").setIcon(R.drawable.home).setTitle(R.string.RecF_widget50);
        menu.add(1, 1, 1, "Previous").setIcon(android.R.drawable.ic_menu_revert).setTitle(R.string.RecFG_widget51);

        return true;
    }

    /**
     * Destroys the banner before the superclass tears down the activity.
     */
    @Override
    public void onDestroy(){
        if (adView != null){
            adView.destroy();
        }
        super.onDestroy();
    }



    /**
     * Back is consumed: it opens report_game2 with the six TEXT extras this screen received,
     * finishes this screen and returns true so the default Back handling does not run. Other keys
     * go to the superclass.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = false;
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            Intent i = new Intent();
            i.setClass(report_table.this, report_game2.class);

            Bundle extras = getIntent().getExtras();

            String str1 = (String)extras.getCharSequence("TEXT01");
            String str2 = (String)extras.getCharSequence("TEXT02");
            String str3 = (String)extras.getCharSequence("TEXT03");
            String str4 = (String)extras.getCharSequence("TEXT04");
            String str5 = (String)extras.getCharSequence("TEXT05");
            String str6 = (String)extras.getCharSequence("TEXT06");
            i.putExtra("TEXT01",(CharSequence)str1);
            i.putExtra("TEXT02",(CharSequence)str2);
            i.putExtra("TEXT03",(CharSequence)str3);
            i.putExtra("TEXT04",(CharSequence)str4);
            i.putExtra("TEXT05",(CharSequence)str5);
            i.putExtra("TEXT06",(CharSequence)str6);
            startActivity(i);
            finish();
            ret = true;
        }else{
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }


    /**
     * Dispatches on group id, not item id. It returns true for every item, including groups not
     * handled by the switch.
     */
    public boolean onOptionsItemSelected(MenuItem item){
        Intent i;
        switch(item.getGroupId())
        {
            case 0:
                i = new Intent();
                // Home starts NorroDor without extras and finishes this screen.
                i.setClass(report_table.this, NorroDor.class);
                startActivity(i);
                finish();
                break;

            // Same hand-off as the Back key: report_game2 receives the six TEXT extras unchanged,
            // and this screen finishes.
            case 1:
                i = new Intent();
                i.setClass(report_table.this, report_game2.class);

                Bundle extras = getIntent().getExtras();

                String str1 = (String)extras.getCharSequence("TEXT01");
                String str2 = (String)extras.getCharSequence("TEXT02");
                String str3 = (String)extras.getCharSequence("TEXT03");
                String str4 = (String)extras.getCharSequence("TEXT04");
                String str5 = (String)extras.getCharSequence("TEXT05");
                String str6 = (String)extras.getCharSequence("TEXT06");
                i.putExtra("TEXT01",(CharSequence)str1);
                i.putExtra("TEXT02",(CharSequence)str2);
                i.putExtra("TEXT03",(CharSequence)str3);
                i.putExtra("TEXT04",(CharSequence)str4);
                i.putExtra("TEXT05",(CharSequence)str5);
                i.putExtra("TEXT06",(CharSequence)str6);
                startActivity(i);
                finish();

                break;
        };
        return true;
    }

    /**
     * The banner is paused before the superclass pause runs.
     */
    @Override
    public void onPause() {
        if (adView != null){
            adView.pause();
        }
        super.onPause();
    }

    /**
     * The banner resumes only after the superclass resume has run.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null){
            adView.resume();
        }
    }


}
