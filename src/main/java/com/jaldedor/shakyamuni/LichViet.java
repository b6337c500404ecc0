package com.jaldedor.shakyamuni;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Calendar;

/**
 * Lich ngoai man hinh chinh: ngay duong lich hom nay va ngay am lich Viet Nam tuong ung, tinh theo
 * diem soc va kinh do mat troi (mui gio UTC+7). Nut "Biểu tượng lịch" mo Setting_calendar.
 */
public class LichViet extends Activity {

    // mui gio Viet Nam
    static final double MUI_GIO = 7.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lich_viet);

        Calendar homNay = Calendar.getInstance();
        int ngay = homNay.get(Calendar.DAY_OF_MONTH);
        int thang = homNay.get(Calendar.MONTH) + 1;
        int nam = homNay.get(Calendar.YEAR);
        int[] am = doiAmLich(ngay, thang, nam, MUI_GIO);

        TextView txtDuongLich = findViewById(R.id.txtDuongLich);
        txtDuongLich.setText("Dương lịch: ngày " + ngay + " tháng " + thang + " năm " + nam);
        TextView txtAmLich = findViewById(R.id.txtAmLich);
        txtAmLich.setText("Âm lịch: ngày " + am[0] + " tháng " + am[1] + (am[3] == 1 ? " nhuận" : "")
                + " năm " + am[2]);

        Button btnCaiDat = findViewById(R.id.btnCaiDat);
        btnCaiDat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LichViet.this, Setting_calendar.class));
            }
        });

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Doi ngay duong lich (lich Gregory) sang am lich: tra ve {ngay, thang, nam, nhuan}, nhuan la 1
     * khi thang am lich la thang nhuan.
     */
    static int[] doiAmLich(int dd, int mm, int yy, double muiGio) {
        int ngaySo = ngayJulius(dd, mm, yy);
        // k+1 is tried first and k when that new moon is after the day, giving the start of the
        // day's lunar month.
        int k = (int) Math.floor((ngaySo - 2415021.076998695) / 29.530588853);
        int dauThang = ngaySoc(k + 1, muiGio);
        if (dauThang > ngaySo) dauThang = ngaySoc(k, muiGio);
        // a11 and b11 become the month-11 starts before and after the day; namAm is the year of
        // b11.
        int a11 = thang11(yy, muiGio), b11 = a11, namAm;
        if (a11 >= dauThang) {
            namAm = yy;
            a11 = thang11(yy - 1, muiGio);
        } else {
            namAm = yy + 1;
            b11 = thang11(yy + 1, muiGio);
        }
        int ngayAm = ngaySo - dauThang + 1;
        // Months have 29 or 30 days, so dividing by 29 still gives the month count: 390 / 29 =
        // 13.4 for 13 long months.
        int diff = (int) Math.floor((dauThang - a11) / 29.0);
        int nhuan = 0, thangAm = diff + 11;
        // nam am lich co 13 thang: thang nhuan la thang dau tien khong chua trung khi
        if (b11 - a11 > 365) {
            int thangNhuan = thangNhuan(a11, muiGio);
            // From the leap month on, numbers drop by one, so the leap month repeats the number
            // before it.
            if (diff >= thangNhuan) {
                thangAm = diff + 10;
                if (diff == thangNhuan) nhuan = 1;
            }
        }
        if (thangAm > 12) thangAm -= 12;
        // Months 11 and 12 at the span's start come before lunar New Year: 28/1/2025 gives
        // 29/12/2024.
        if (thangAm >= 11 && diff < 4) namAm -= 1;
        return new int[]{ngayAm, thangAm, namAm, nhuan};
    }

    // so ngay Julius cua mot ngay duong lich
    static int ngayJulius(int dd, int mm, int yy) {
        // January and February count in the year before, so the leap day is last; 1/1/2000 gives
        // 2451545.
        int a = (14 - mm) / 12, y = yy + 4800 - a, m = mm + 12 * a - 3;
        return dd + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 400 - 32045;
    }

    // ngay (so Julius) cua diem soc thu k tinh tu 1/1/1900
    static int ngaySoc(int k, double muiGio) {
        double T = k / 1236.85, T2 = T * T, T3 = T2 * T, dr = Math.PI / 180;
        double jd = 2415020.75933 + 29.53058868 * k + 0.0001178 * T2 - 0.000000155 * T3
                + 0.00033 * Math.sin((166.56 + 132.87 * T - 0.009173 * T2) * dr);
        double M = (359.2242 + 29.10535608 * k - 0.0000333 * T2 - 0.00000347 * T3) * dr;
        double Mpr = (306.0253 + 385.81691806 * k + 0.0107306 * T2 + 0.00001236 * T3) * dr;
        double F = (21.2964 + 390.67050646 * k - 0.0016528 * T2 - 0.00000239 * T3) * dr;
        double c1 = (0.1734 - 0.000393 * T) * Math.sin(M) + 0.0021 * Math.sin(2 * M)
                - 0.4068 * Math.sin(Mpr) + 0.0161 * Math.sin(2 * Mpr) - 0.0004 * Math.sin(3 * Mpr)
                + 0.0104 * Math.sin(2 * F) - 0.0051 * Math.sin(M + Mpr) - 0.0074 * Math.sin(M - Mpr)
                + 0.0004 * Math.sin(2 * F + M) - 0.0004 * Math.sin(2 * F - M) - 0.0006 * Math.sin(2 * F + Mpr)
                + 0.0010 * Math.sin(2 * F - Mpr) + 0.0005 * Math.sin(2 * Mpr + M);
        double deltaT = -0.000278 + 0.000265 * T + 0.000262 * T2;
        // +0.5 moves the day start from noon to midnight and muiGio / 24 to local midnight; the
        // zone can move a new moon by a day.
        return (int) Math.floor(jd + c1 - deltaT + 0.5 + muiGio / 24);
    }

    // cung kinh do mat troi (0..11, moi cung 30 do) luc dau ngay ngaySo
    static int kinhDoMatTroi(int ngaySo, double muiGio) {
        double T = (ngaySo - 0.5 - muiGio / 24 - 2451545.0) / 36525, T2 = T * T, dr = Math.PI / 180;
        double M = 357.52910 + 35999.05030 * T - 0.0001559 * T2 - 0.00000048 * T * T2;
        double L0 = 280.46645 + 36000.76983 * T + 0.0003032 * T2;
        double DL = (1.914600 - 0.004817 * T - 0.000014 * T2) * Math.sin(dr * M)
                + (0.019993 - 0.000101 * T) * Math.sin(dr * 2 * M) + 0.000290 * Math.sin(dr * 3 * M);
        double L = (L0 + DL) * dr;
        L = L - Math.PI * 2 * Math.floor(L / (Math.PI * 2));
        return (int) Math.floor(L / Math.PI * 6);
    }

    // ngay bat dau thang 11 am lich (thang chua dong chi) cua nam yy
    static int thang11(int yy, double muiGio) {
        int k = (int) Math.floor((ngayJulius(31, 12, yy) - 2415021) / 29.530588853);
        int soc = ngaySoc(k, muiGio);
        // Sector 9 begins at 270 degrees, the winter solstice; a month starting past it is not
        // month 11.
        return kinhDoMatTroi(soc, muiGio) >= 9 ? ngaySoc(k - 1, muiGio) : soc;
    }

    // vi tri thang nhuan tinh tu thang 11 am lich bat dau ngay a11
    static int thangNhuan(int a11, double muiGio) {
        int k = (int) Math.floor((a11 - 2415021.076998695) / 29.530588853 + 0.5);
        int i = 1, cung = kinhDoMatTroi(ngaySoc(k + 1, muiGio), muiGio), truoc;
        do {
            truoc = cung;
            i++;
            cung = kinhDoMatTroi(ngaySoc(k + i, muiGio), muiGio);
        } while (cung != truoc && i < 14);
        return i - 1;
    }
}
