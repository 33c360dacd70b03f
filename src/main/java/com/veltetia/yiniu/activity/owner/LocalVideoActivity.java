/*
 * Plays a single video, downloading it into the app cache first when no saved copy is recorded.
 * The key path + id links the ACache entry to the downloaded file. LoadData attaches a media
 * controller, then isDownLoadMp4 either plays the path stored under that key or starts
 * DownloadUtil. On success the file's absolute path is stored under the key and the handler is
 * messaged; it reads the key back and starts playback. Buffering events show and hide the loading
 * dialog, and onPause stops a video that is playing.
 */
package com.veltetia.yiniu.activity.owner;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.MediaController;

import com.veltetia.yiniu.BaseBindActivity;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.Utils.DownloadUtil;
import com.veltetia.yiniu.Utils.ToastUtil;
import com.veltetia.yiniu.Utils.cache.ACache;
import com.veltetia.yiniu.databinding.ActivityLocalVideoBinding;

import java.io.File;

public class LocalVideoActivity extends BaseBindActivity {

    private String url;
    /**
     * Prefix shared by the ACache key and the downloaded file name, which keeps the stored lookup
     * and the file name in step.
     */
    private String path = "veltetia";
    private String id;
    ActivityLocalVideoBinding videoBinding;
    /**
     * Created with the default constructor on the thread that builds the activity. The message's
     * content is ignored: the path is read again from ACache, and playback starts while the
     * progress bar is hidden.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String down_path = ACache.get(LocalVideoActivity.this).getAsString(path + id);
            Uri uri = Uri.parse(down_path);
            videoBinding.videoView.setVideoURI(uri);
            videoBinding.videoView.start();
            videoBinding.progressBar.clearAnimation();
            videoBinding.progressBar.setVisibility(View.GONE);
        }
    };

    @Override
    public void InitView() {
        videoBinding = (ActivityLocalVideoBinding) binding;
        url = getIntent().getStringExtra("url");
        id = getIntent().getStringExtra("id");
        // With no url extra, a fixed remote address is downloaded instead.
        if (url == null || url.isEmpty()) {
            url = "https://stream7.iqilu.com/10339/upload_transcode/202002/18/20200218093206z8V1JuPlpe.mp4";
        }
    }

    private void isDownLoadMp4() {
        // The cache key is "veltetia" + id, for example "veltetia42", and the file is "veltetia42.mp4". A
        // null id gives "zhiyunull".
        String down_path = ACache.get(this).getAsString(path + id);
        if (down_path != null && !down_path.isEmpty()) {
            videoBinding.progressBar.setVisibility(View.GONE);
            Uri uri = Uri.parse(down_path);
            videoBinding.videoView.setVideoURI(uri);
            videoBinding.videoView.start();
        } else {
            // A maximum of 100 means a progress value of 50 fills half the bar.
            videoBinding.progressBar.setMax(100);
            videoBinding.progressBar.setVisibility(View.VISIBLE);
            downFile(url);
        }
    }

    @Override
    public void Onclick() {
        videoBinding.ibReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        videoBinding.videoView.setOnCompletionListener(new MyPlayerOnCompletionListener());
        videoBinding.videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                // Any info code other than buffering start hides the dialog, which covers
                // buffering end. Returning true marks each event as handled.
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    //开始缓冲
                    showLoadingDialog();
                } else {
                    //缓冲结束
                    hideLoadingDialog();
                }
                return true;
            }
        });

        videoBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

            }
        });

    }

    @Override
    protected void onPause() {
        // Only a video that is actually playing is stopped; a paused or finished one is left as it
        // is.
        if (videoBinding.videoView.isPlaying()) {
            videoBinding.videoView.stopPlayback();
        }
        super.onPause();
    }

    @Override
    public void LoadData() {
        videoBinding.videoView.setMediaController(new MediaController(this, true));
        isDownLoadMp4();
    }

    public void downFile(final String url) {
        // The file goes into the app cache directory under the name prefix + id + ".mp4".
        DownloadUtil.get().download(url, getCacheDir().getAbsolutePath(), path + id + ".mp4", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                // Recording the absolute path under the same key lets the next open with this id
                // play at once, with no download.
                ACache.get(LocalVideoActivity.this).put(path + id, file.getAbsolutePath());
                Log.d("download", "--------------" + file.getAbsolutePath());
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onDownloading(int progress) {
                videoBinding.progressBar.setProgress(progress);
                Log.d("onDownloading", "progress-------------" + progress);
            }

            @Override
            public void onDownloadFailed(Exception e) {

            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_local_video;
    }

    /**
     * Shows a short toast when playback reaches the end.
     */
    class MyPlayerOnCompletionListener implements MediaPlayer.OnCompletionListener {

        @Override
        public void onCompletion(MediaPlayer mp) {
            ToastUtil.showShortToast("播放完成了");

        }
    }
}
