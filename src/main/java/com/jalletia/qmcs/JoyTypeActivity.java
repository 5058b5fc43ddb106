/*
 * Shows the entertainment menu as an IconGridView of three tiles, each tied to the activity class
 * it opens, and supplies the data those screens need. Taps go to JoyTypeClickListener, which picks
 * a tile by its title and calls back into getWallpaperList or getAudioList, putting the result in
 * the launch bundle. Both lists are built anew on each call and point into subfolders of the app's
 * storage directory. Two R classes are in use: the imported library R for the dimension and the
 * app's fully qualified R for the drawables.
 */
package com.jalletia.qmcs;

import android.os.Bundle;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.util.BookCharpterListActivity;
import com.jalletia.util.AppUtil;
import com.jalletia.util.IconGridView;
import com.jalletia.util.ImageSource;
import com.jalletia.util.MyAudioListActivity;
import com.jalletia.util.R;
import com.jalletia.util.StorageUtils;
import com.jalletia.util.WallpaperGridActivity;

import java.io.File;

public class JoyTypeActivity extends MyMainSubActvity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		int gridWidth = AppUtil.getDimen(R.dimen.dp275);
		// The height keeps a 216:350 ratio to the width, and multiplying before dividing keeps
		// integer precision. For example, a width of 275 px gives 275*216 = 59400, and 59400/350 =
		// 169 after truncation.
		int gridHeight = gridWidth * 216 / 350;
		IconGridView.Data data = new IconGridView.Data(gridWidth, gridHeight);
		// These titles are the same literals JoyTypeClickListener compares against, so renaming a
		// tile here without changing the listener drops its extra bundle data.
		data.addItem("壁纸", com.hj.qmcs.zs.R.drawable.bizhi, WallpaperGridActivity.class);
		data.addItem("漫画", com.hj.qmcs.zs.R.drawable.tongren, BookCharpterListActivity.class);
		data.addItem("铃声", com.hj.qmcs.zs.R.drawable.lingsheng, MyAudioListActivity.class);
		IconGridView grid = new IconGridView(this);
		grid.setGridData(data, new JoyTypeClickListener(this));
		setBody(grid);
	}

	MyAudioListActivity.AudioList getAudioList(){
		// Audio files go in a subfolder of StorageUtils.getAppDir. The six addAudio calls are
		// chained on each call's return value, and each pairs a display name with a remote file
		// address.
		MyAudioListActivity.AudioList data = new MyAudioListActivity.AudioList(StorageUtils.getAppDir(this)+File.separator+"音乐");
		data.addAudio("长街醉月楼", "http://audio.xmcdn.com/group8/M01/68/0A/wKgDYFXj8iLg0_DOABNimLt7UtE318.m4a")
		.addAudio("compact", "http://audio.xmcdn.com/group7/M01/68/4D/wKgDX1Xj7gCx_d5_AAODTJjcYDQ536.m4a")
		.addAudio("bgm_1", "http://audio.xmcdn.com/group14/M06/67/E5/wKgDY1Xj8gWwHp1wAAUXC_PKn4Q273.m4a")
		.addAudio("bgm_2", "http://audio.xmcdn.com/group16/M0B/68/08/wKgDalXj8Tujf5OCAA9Sio2ZjCo917.m4a")
		.addAudio("bgm_3", "http://audio.xmcdn.com/group13/M0A/68/32/wKgDXVXj8WrTvXp4AAfWyRxo22c973.m4a")
		.addAudio("bgm_4", "http://audio.xmcdn.com/group7/M09/68/4E/wKgDX1Xj8bOCOZBrAA-zVZS9u8s973.m4a");
		return data;
	}
	
	ImageSource.Data getWallpaperList() {
		// The wallpapers use their own subfolder of the app directory, separate from the audio
		// folder.
		String dataPath = StorageUtils.getAppDir(this) + File.separator + "壁纸";
		ImageSource.Data data = new ImageSource.Data(dataPath);
		// Each of the fourteen addImage calls passes two image addresses.
		data.addImage("http://img2.imgtn.bdimg.com/it/u=2297209013,901683999&fm=11&gp=0.jpg",
				"http://image.diyiyou.com/2015/08/1438765491_5.jpg");
		data.addImage("http://img3.imgtn.bdimg.com/it/u=2446558899,747469638&fm=11&gp=0.jpg",
				"http://upload.anqu.com/20150805/1438763710423208.jpg");
		data.addImage("http://img4.imgtn.bdimg.com/it/u=1443800302,519110472&fm=11&gp=0.jpg",
				"http://upload.anqu.com/20150805/1438763710888027.jpg");
		data.addImage("http://img3.imgtn.bdimg.com/it/u=3189289262,1375956167&fm=11&gp=0.jpg",
				"http://upload.anqu.com/20150805/1438763710577651.jpg");
		data.addImage("http://img4.imgtn.bdimg.com/it/u=191792573,246184895&fm=11&gp=0.jpg",
				"http://upload.anqu.com/20150805/1438763709660951.jpg");
		data.addImage("http://img3.imgtn.bdimg.com/it/u=3574300568,1661439569&fm=11&gp=0.jpg",
				"http://upload.anqu.com/20150805/1438763710473846.jpg");
		data.addImage("http://img4.imgtn.bdimg.com/it/u=4038482351,451078029&fm=11&gp=0.jpg",
				"http://upload.anqu.com/20150805/1438763709819379.jpg");
		data.addImage("http://img5.imgtn.bdimg.com/it/u=4167924498,1860248601&fm=11&gp=0.jpg",
				"http://img0.pcgames.com.cn/pcgames/1508/10/5425340_b27_thumb.jpg");
		data.addImage("http://img0.imgtn.bdimg.com/it/u=1244713358,1675811830&fm=11&gp=0.jpg",
				"http://img0.pcgames.com.cn/pcgames/1508/10/5425340_b24_thumb.jpg");
		data.addImage("http://img4.imgtn.bdimg.com/it/u=3793142333,1380729129&fm=11&gp=0.jpg",
				"http://img0.pcgames.com.cn/pcgames/1508/10/5425340_b19_thumb.jpg");
		data.addImage("http://img1.imgtn.bdimg.com/it/u=292867686,1991177899&fm=11&gp=0.jpg",
				"http://img0.pcgames.com.cn/pcgames/1508/10/5425340_b16_thumb.jpg");
		data.addImage("http://img3.imgtn.bdimg.com/it/u=4169853964,927432597&fm=11&gp=0.jpg",
				"http://img0.pcgames.com.cn/pcgames/1508/10/5425340_b7_thumb.jpg");
		data.addImage("http://img4.imgtn.bdimg.com/it/u=3779447973,1746418937&fm=11&gp=0.jpg",
				"http://img0.pcgames.com.cn/pcgames/1508/10/5425340_b18_thumb.jpg");
		data.addImage("http://img4.imgtn.bdimg.com/it/u=479655548,2727770300&fm=11&gp=0.jpg",
				"http://img0.pcgames.com.cn/pcgames/1508/10/5425340_b1_thumb.jpg");
		return data;
	}

	
}
