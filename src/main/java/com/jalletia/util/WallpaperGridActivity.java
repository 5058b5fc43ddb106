package com.jalletia.util;

import com.jalletia.activity.MyPageActivity;

public class WallpaperGridActivity extends MyPageActivity {
}
